package ralrirex.bookmarks.core.models;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

import ralrirex.bookmarks.core.models.impl.ModelsPackageImpl;

/**
 * Initializing it registers the package under its namespace URI, so that saved files can be loaded.
 */
public interface ModelsPackage extends EPackage {
  String eNS_URI = "http:///ralrirex/bookmarks/core/models.ecore";
  ModelsPackage eINSTANCE = new ModelsPackageImpl();

  int CATEGORY = 0;
  int CATEGORY__NAME = 0;
  int CATEGORY__DESCRIPTION = 1;
  int CATEGORY__CHILDREN = 2;
  int CATEGORY__BOOKMARKS = 3;
  int BOOKMARK = 1;
  int BOOKMARK__CATEGORY = 0;

  EClass getCategory();
  EClass getBookmark();
} // ModelsPackage
