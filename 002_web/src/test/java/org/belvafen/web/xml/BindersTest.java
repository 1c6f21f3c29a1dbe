/*
 * Round-trips JAXB-bound service descriptions through the two binders: objects to XML text and
 * back, both for one external service and for a list of them, with the list also read from a
 * parsed DOM. Malformed input and input that declares an entity must yield null instead of an
 * exception. The configuration must name the package that holds the bound classes.
 */
package org.belvafen.web.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.belvafen.web.services.AllExternalServiceType;
import org.belvafen.web.services.AllExternalServicesListType;
import org.belvafen.web.services.ExternalServiceType;
import org.belvafen.web.services.INPUTPARAMETER;
import org.belvafen.web.services.In;
import org.belvafen.web.services.InputParametersType;
import org.belvafen.web.services.OntologyType;
import org.belvafen.web.services.Out;
import org.belvafen.web.services.OutputParameterType;
import org.belvafen.web.services.Parameter;
import org.junit.Test;
import org.xml.sax.InputSource;

public class BindersTest {

	@Test
	public void externalServiceRoundTrip() {
		ExternalServiceBinder binder = new ExternalServiceBinder();
		// The name is given with padding and a line break; after the round trip it must come back
		// trimmed, with its inner whitespace reduced to one space and the accented letter intact.
		ExternalServiceType service = binder.createServiceType("  météo \n  report ");
		service.setINPUTPARAMETERS(new InputParametersType());
		INPUTPARAMETER city = new INPUTPARAMETER();
		city.setNAME("city");
		city.setVALUE("Toulouse");
		service.getINPUTPARAMETERS().getINPUTPARAMETER().add(city);
		OutputParameterType out = new OutputParameterType();
		out.setNAME("temperature");
		out.setVALUE("21");
		service.setOUTPUTPARAMETER(out);

		// Parsing back the text just written checks both directions at once.
		ExternalServiceType back = binder.getExternalServiceFromXml(binder.bindServiceToXml(service));
		assertEquals("météo report", back.getSERVICENAME());
		assertEquals("Toulouse", back.getINPUTPARAMETERS().getINPUTPARAMETER().get(0).getVALUE());
		assertEquals("city", back.getINPUTPARAMETERS().getINPUTPARAMETER().get(0).getNAME());
		assertEquals("temperature", back.getOUTPUTPARAMETER().getNAME());
		assertEquals("21", back.getOUTPUTPARAMETER().getVALUE());

		// A document that declares an entity must give null rather than a service with the entity
		// expanded.
		assertNull(binder.getExternalServiceFromXml("<!DOCTYPE EXTERNALSERVICE [<!ENTITY x \"y\">]>"
				+ "<EXTERNALSERVICE><SERVICE_NAME>&x;</SERVICE_NAME></EXTERNALSERVICE>"));
	}

	@Test
	public void serviceListRoundTrip() throws Exception {
		AllExternalServicesListType list = new AllExternalServicesListType();
		for (String name : new String[] { "convert", "übersetzen" }) {
			AllExternalServiceType service = new AllExternalServiceType();
			service.setId(name + "-id");
			service.setName(name);
			// In holds a list of parameters and Out holds a single one, so the two are filled
			// differently.
			service.setIn(new In());
			Parameter in = new Parameter();
			in.setName(name + "In");
			in.setType("string");
			service.getIn().getParameter().add(in);
			service.setOut(new Out());
			Parameter out = new Parameter();
			out.setName(name + "Out");
			out.setType("int");
			service.getOut().setParameter(out);
			service.setOntology(new OntologyType());
			service.getOntology().setUri("http://example.org/" + name);
			list.getExternalService().add(service);
		}
		AllExternalServiceListBinder binder = new AllExternalServiceListBinder();
		String xml = binder.bindServiceToXml(list);
		// The same list is parsed both from the string and from a DOM Document built from it, and
		// both results must agree.
		AllExternalServicesListType fromString = binder.getAllExternalServiceFromXml(xml);
		AllExternalServicesListType fromDom = binder.getAllExternalServiceFromXml(DocumentBuilderFactory
				.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml))));
		for (AllExternalServicesListType back : new AllExternalServicesListType[] { fromString, fromDom }) {
			assertEquals(2, back.getExternalService().size());
			// Checking the second entry, whose name is not ASCII, shows that both the order and
			// the characters survive.
			AllExternalServiceType second = back.getExternalService().get(1);
			assertEquals("übersetzen-id", second.getId());
			assertEquals("übersetzen", second.getName());
			assertEquals("übersetzenIn", second.getIn().getParameter().get(0).getName());
			assertEquals("string", second.getIn().getParameter().get(0).getType());
			assertEquals("übersetzenOut", second.getOut().getParameter().getName());
			assertEquals("int", second.getOut().getParameter().getType());
			assertEquals("http://example.org/übersetzen", second.getOntology().getUri());
		}
		// An unclosed document must give null.
		assertNull(binder.getAllExternalServiceFromXml("<externalServices><externalService>"));
	}

	@Test
	public void generatedPackageIsConfigured() {
		// The configured name must be the package these JAXB classes live in.
		assertEquals("org.belvafen.web.services", ServiceNameConfiguration.getInstance().getGeneratedClassesPackage());
	}
}
