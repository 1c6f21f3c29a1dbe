package org.belvafen.web.xml;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.belvafen.web.services.ExternalServiceType;
import org.belvafen.web.services.ObjectFactory;

/**
 * Converts a single ExternalServiceType to and from XML, using EXTERNALSERVICE as the root
 * element. Each call builds its own JAXBContext.
 */
public class ExternalServiceBinder {

    /**
     * Create a new ExternalServiceType object.
     * @param serviceName_ The service name
     * @return The new ExternalServiceType with its service name set
     */
    public ExternalServiceType createServiceType(String serviceName_) {

        // Only the service name is set. The input and output parameters stay null until the caller
        // sets them.
        ExternalServiceType externalService = new ExternalServiceType();
        externalService.setSERVICENAME(serviceName_);

        return externalService;
    }

    /**
     * Save the parameter externalService_ to a string representation of the XML<br> 
     * node.
     * @param externalService_ The object ExternalServiceType to be converted to a XML format
     * @return A string representing the XML structure of this objet, or null when it cannot be marshalled
     */
    public String bindServiceToXml(ExternalServiceType externalService_) {

        ByteArrayOutputStream returnOutput = new ByteArrayOutputStream();
        try {
            JAXBContext jc = JAXBContext.newInstance("org.belvafen.web.services");

            // ExternalServiceType has no @XmlRootElement, so it is wrapped as EXTERNALSERVICE. The
            // resulting text has that element as its root.
            JAXBElement<ExternalServiceType> l_externalServiceElement = new ObjectFactory().createEXTERNALSERVICE(externalService_);

            // create the marshaller
            Marshaller m = jc.createMarshaller();
            // Produces indented, multi-line XML.
            m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            m.marshal(l_externalServiceElement, returnOutput);
            System.out.println(this.getClass().getName() + " " + returnOutput.toString(StandardCharsets.UTF_8));
        } catch (JAXBException e) {
            e.printStackTrace();
            return null;
        }

        return returnOutput.toString(StandardCharsets.UTF_8);
    }

    /**
     * Convert xml string to ExternalServiceType object
     * @param Xmldefinition_ The string that contain XML definition
     * @return An ExternalServiceType object
     */
    public ExternalServiceType getExternalServiceFromXml(String Xmldefinition_) {

        // Stays null when reading or binding fails.
        ExternalServiceType serviceType = null;

        try {
            JAXBContext jc = JAXBContext.newInstance("org.belvafen.web.services");

            Unmarshaller u = jc.createUnmarshaller();
            StringReader str = new StringReader(Xmldefinition_);
            // refuse DTDs and external entities in the incoming XML
            XMLInputFactory xif = XMLInputFactory.newInstance();
            xif.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
            xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            XMLStreamReader xsr = xif.createXMLStreamReader(str);
            // Any root element declared in ObjectFactory unmarshals here, but only EXTERNALSERVICE
            // yields an ExternalServiceType. SERVICE_NAME yields a String, for example, and the
            // cast below then throws ClassCastException, and null is returned.
            JAXBElement<?> dataElement = (JAXBElement<?>) u.unmarshal(xsr);
            serviceType = (ExternalServiceType) dataElement.getValue();
        } catch (JAXBException e) {
            e.printStackTrace();
        } catch (XMLStreamException e) {
            e.printStackTrace();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

        return serviceType;
    }
}
