/*
 * Creates resources for the bookmark model: each call returns a new ModelsResourceImpl bound to
 * the given URI, which reads and writes XMI.
 */
package ralrirex.bookmarks.core.models.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;

public class ModelsResourceFactoryImpl extends ResourceFactoryImpl {
  public static final String copyright = "(C) 2005, Jane Doe - vendor.example";

  /**
   * Creates an instance of the resource.
   */
  public Resource createResource(URI uri) {
    Resource result = new ModelsResourceImpl(uri);
    return result;
  }
} // ModelsResourceFactoryImpl
