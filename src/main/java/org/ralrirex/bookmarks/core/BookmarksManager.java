/*
 * Keeps an in-memory tree of bookmark categories under one root Category, and reads and writes
 * that tree as XMI through EMF. The constructor starts with a placeholder root. A successful load
 * replaces the root with the file's first object, and a save serializes the current root and then
 * notifies the registered save listeners. Callers add categories and bookmarks under the root or
 * under a given category. Removal first gathers every bookmark in the tree with
 * summarizeBookmarks. The root is shared state, so after a load, later adds and saves work on the
 * loaded tree.
 */
package org.ralrirex.bookmarks.core;

import ralrirex.bookmarks.core.models.Bookmark;
import ralrirex.bookmarks.core.models.Category;
import ralrirex.bookmarks.core.models.ModelsFactory;
import ralrirex.bookmarks.core.models.ModelsPackage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.apache.commons.io.FileUtils;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

public class BookmarksManager {
  /**
   * Last resource read by a load or created by a save.
   */
  private Resource resource;
  private Category rootCategory;
  /**
   * Listeners are called in the order they were added, after each successful save.
   */
  private ArrayList<ISaveListener> saveListeners;
  
  public BookmarksManager() {
    saveListeners = new ArrayList<ISaveListener>();
    // A placeholder root, used until a load succeeds.
    rootCategory = ModelsFactory.eINSTANCE.createCategory();
    rootCategory.setDescription("Root Description");
    rootCategory.setName("RootName");
  }

  public boolean loadBookmarksFromFile(File file) {
    ResourceSet resourceSet = new ResourceSetImpl();
    // The "*" key maps every file extension to XMI, so any file name is parsed as XMI.
    resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*",  new XMIResourceFactoryImpl());
    // touching the package instance makes sure the model package is initialized
    ModelsPackage modPackage = ModelsPackage.eINSTANCE;

    URI fileURI = URI.createFileURI(file.getAbsolutePath());
    // Passing true loads the file at once; EMF reports a missing or unreadable file by throwing.
    try {
      // This field is assigned before the cast below, so if the cast fails it already points at
      // the new resource while the root stays the old one.
      resource = resourceSet.getResource(fileURI, true);
      // Expects a Category as the first root object.
      rootCategory = (Category) resource.getContents().get(0);
    } catch (RuntimeException e) {
      // A missing, unreadable or empty file, or one that holds no Category: the tree stays.
      return false;
    }
    return true;
  }
  public Category createCategory(String name, String description, String keywords) {
    // The keywords argument is not stored, and the category is not attached to the tree until it
    // is passed to addToRoot or addSubCategory.
    Category category = ModelsFactory.eINSTANCE.createCategory();
    category.setDescription(description);
    category.setName(name);
    return category;
  }
  public void addToRoot(Category cat) { 
    rootCategory.getChildren().add(cat);
  }
  public void addSubCategory(Category cat, Category newCat) {
    cat.getChildren().add(newCat);
  }
  /**
   * Returns a new list and leaves the passed list unchanged. It holds a copy of the list, then the
   * bookmarks of each child category's subtree, then this category's own bookmarks.
   */
  private EList summarizeBookmarks(EList list, Category cat) {
    EList myList = new BasicEList();
    for (Object object : list) {
      myList.add(object);
    }
    for (Object element : cat.getChildren()) {
      if (element instanceof Category) {
        // Each category and bookmark visited is also printed to standard output.
        System.out.println("CAT: " + element);
        EList sum = summarizeBookmarks(new BasicEList(), (Category)element);
        for (Object object : sum) {
          myList.add(object);
        }
      }
    }
    for (Object element : cat.getBookmarks()) {
      if (element instanceof Bookmark) {
        System.out.println("BM:" +element);
        myList.add(element);
      }
    }
    return myList;
  }
  public Category getRootCategory() {
    return rootCategory;
  }
  public boolean removeBookmark(Bookmark bmark) {
    EList list = new BasicEList();
    EList children = rootCategory.getChildren();
    // The root's summary already covers every child subtree; the loop below adds those subtrees to
    // the list again.
    EList rootSum = summarizeBookmarks(list, rootCategory);
    for (Object object : rootSum) {
      list.add(object);
    }
    for (Object object : children) {
      // Each top-level child must be a Category, or this cast throws.
      EList sum = summarizeBookmarks(new BasicEList(), (Category)object);
      for (Object object2 : sum) {
        list.add(object2);
      }
    }   
    // if we can't find the one we want to remove, 
    // return false 
    for (Object object : list) {
      if (object.equals(bmark)) {
        // The bookmark is removed from the category it reports, so it must have one; the first
        // equal entry found decides, and false leaves the tree unchanged.
        Category cat = bmark.getCategory();
        cat.getBookmarks().remove(bmark);
        return true;
      }
    }
    return false;
  }
  
  public EList getTopCategories() {
    return rootCategory.getChildren();
  }
  public EList getTopBookmarks() {
    return rootCategory.getBookmarks();
  }
  public void addSaveListener(ISaveListener listener) {
    saveListeners.add(listener);
  }
  
  public boolean saveBookmarksToFile(File file) {
    ResourceSet resourceSet = new ResourceSetImpl();
    resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*",  new XMIResourceFactoryImpl());
    resource = resourceSet.createResource(URI.createFileURI(file.getAbsolutePath()));
    // The root becomes the content of a resource made fresh for this file, which is what gets
    // serialized.
    resource.getContents().add(rootCategory);
    ByteArrayOutputStream ostream = new ByteArrayOutputStream();
    try {
      // Serializing to memory first means the file is written only when serialization has
      // succeeded.
      resource.save(ostream, Collections.EMPTY_MAP);
      FileUtils.writeByteArrayToFile(file, ostream.toByteArray());
    } catch (IOException e) {
      e.printStackTrace();
      // On failure no listener is called.
      return false;
    }
    for (ISaveListener sListener : saveListeners) {
      sListener.save();
    }
    return true;
  }

  public void addToRoot(Bookmark bmark) {
    rootCategory.getBookmarks().add(bmark);
  }
}
