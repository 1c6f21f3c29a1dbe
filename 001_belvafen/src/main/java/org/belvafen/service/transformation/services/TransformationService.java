/*
 * Casts the Id, Models, ProjectPath and IsXml parameters and hands them to a Transformation, whose
 * constructor does all the work; no stylesheet parameters are passed, and the result is always
 * null.
 */
package org.belvafen.service.transformation.services;

import java.util.Map;

import org.belvafen.bus.core.IService;
import org.belvafen.service.transformation.Transformation;
import org.eclipse.core.runtime.IPath;

/***
 * Runs a transformation by its id: parameters Id, Models, IsXml and ProjectPath.
 */
public class TransformationService implements IService {

	@SuppressWarnings("unchecked")
	public Object serviceRun(final Map<String, Object> parameters) {
		new Transformation((String) parameters.get("Id"), (Map<String, String>) parameters.get("Models"),
				(IPath) parameters.get("ProjectPath"), (Boolean) parameters.get("IsXml"), null);
		return null;
	}

}
