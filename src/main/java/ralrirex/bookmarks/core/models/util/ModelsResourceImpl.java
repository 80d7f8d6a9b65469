/*
 * Resource type for the bookmark model that binds to a URI and keeps the XMI behavior it inherits
 * unchanged.
 */
package ralrirex.bookmarks.core.models.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

public class ModelsResourceImpl extends XMIResourceImpl {
  public static final String copyright = "(C) 2005, Jane Doe - vendor.example";

  /**
   * Creates an instance of the resource.
   */
  public ModelsResourceImpl(URI uri) {
    super(uri);
  }
} //ModelsResourceImpl
