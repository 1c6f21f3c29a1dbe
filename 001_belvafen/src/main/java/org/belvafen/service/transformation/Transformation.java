package org.belvafen.service.transformation;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.belvafen.bus.core.CorePlugin;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;

/***
 * Runs the transformation id: the XSLT stylesheet found on the class path at id, with its dots as
 * slashes, plus ".xsl". IN is read as a path handed to a service; the result is written to the
 * workspace root + projectPath + OUT.
 */
public class Transformation {

	public Transformation(String id, Map<String, String> models, IPath projectPath, boolean isXml,
			Map<String, String> parameters) {
		String stylesheet = id.replace('.', '/') + ".xsl";
		try (InputStream xsl = Transformation.class.getClassLoader().getResourceAsStream(stylesheet)) {
			if (xsl == null) {
				CorePlugin.log("No stylesheet " + stylesheet + " for the transformation " + id, IStatus.ERROR);
				return;
			}
			Transformer transformer = TransformerFactory.newDefaultInstance().newTransformer(new StreamSource(xsl));
			if (parameters != null) {
				for (Map.Entry<String, String> parameter : parameters.entrySet()) {
					transformer.setParameter(parameter.getKey(), parameter.getValue());
				}
			}
			File out = ResourcesPlugin.getWorkspace().getRoot().getLocation().append(projectPath)
					.append(models.get("OUT")).toFile();
			transformer.transform(new StreamSource(CorePlugin.getFile(models.get("IN"))), new StreamResult(out));
		} catch (Exception e) {
			CorePlugin.log("The transformation " + id + " failed: " + e, IStatus.ERROR);
		}
	}

}
