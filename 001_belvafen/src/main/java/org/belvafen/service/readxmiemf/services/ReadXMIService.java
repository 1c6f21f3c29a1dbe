package org.belvafen.service.readxmiemf.services;

import java.util.HashMap;
import java.util.Map;

import org.belvafen.bus.core.CorePlugin;
import org.belvafen.bus.core.IService;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

/***
 * Loads the XMI file XMIFile with EMF and returns its root object. The packages that the file
 * uses are built from it, so no metamodel needs registering.
 */
public class ReadXMIService implements IService {

	public Object serviceRun(final Map<String, Object> parameters) {
		ResourceSet resourceSet = new ResourceSetImpl();
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
		Map<String, Object> options = new HashMap<String, Object>();
		options.put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		options.put(XMLResource.OPTION_RECORD_UNKNOWN_FEATURE, Boolean.TRUE);
		try {
			Resource resource = resourceSet.createResource(URI.createFileURI(
					CorePlugin.getFile((String) parameters.get("XMIFile")).getAbsolutePath()));
			resource.load(options);
			return resource.getContents().get(0);
		} catch (Exception e) {
			CorePlugin.log(e);
			return null;
		}
	}

}
