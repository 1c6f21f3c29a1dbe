/*
 * Parses InFilePath into a DOM, sets new values on the xmlns:PREFIX attributes named in NSURI
 * wherever they already appear, and writes the tree to OutFilePath; both paths go through
 * CorePlugin.getFile, so each may name a file on disk or one in the workspace.
 */
package org.belvafen.service.changeuri.services;

import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.belvafen.bus.core.CorePlugin;
import org.belvafen.bus.core.IService;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/***
 * Writes a copy of the XML file InFilePath to OutFilePath whose xmlns:PREFIX declarations carry
 * the namespace URIs given in NSURI (prefix to URI).
 */
public class ChangeURIService implements IService {

	@SuppressWarnings("unchecked")
	public Object serviceRun(final Map<String, Object> parameters) {
		try {
			// The factory is not made namespace-aware, so each declaration is an ordinary
			// attribute reachable by its full name.
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(CorePlugin.getFile((String) parameters.get("InFilePath")));
			Map<String, String> nsuris = (Map<String, String>) parameters.get("NSURI");
			// The "*" query lists every element, nested ones included; a prefix not already
			// declared on an element is never added there.
			NodeList elements = document.getElementsByTagName("*");
			for (int i = 0; i < elements.getLength(); i++) {
				Element element = (Element) elements.item(i);
				for (Map.Entry<String, String> nsuri : nsuris.entrySet()) {
					if (element.hasAttribute("xmlns:" + nsuri.getKey())) {
						element.setAttribute("xmlns:" + nsuri.getKey(), nsuri.getValue());
					}
				}
			}
			TransformerFactory.newDefaultInstance().newTransformer().transform(new DOMSource(document),
					new StreamResult(CorePlugin.getFile((String) parameters.get("OutFilePath"))));
		} catch (Exception e) {
			// Any failure, including a missing NSURI map, is only logged, and the caller gets null
			// either way.
			CorePlugin.log(e);
		}
		return null;
	}

}
