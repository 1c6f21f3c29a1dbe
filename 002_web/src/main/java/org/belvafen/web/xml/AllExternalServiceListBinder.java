package org.belvafen.web.xml;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.belvafen.web.services.AllExternalServicesListType;
import org.belvafen.web.services.ObjectFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * bind xml file to object 
 */
public class AllExternalServiceListBinder {

    /**
     * Save the parameter AllExternalServicesListType to a string representation of the XML<br> 
     * node.
     * 
     * @param AllExternalService_ The object AllExternalServicesListType to be converted to a XML format
     * @return A string representing the XML structure of this objet, or null when it cannot be marshalled
     */
    public String bindServiceToXml(AllExternalServicesListType AllExternalService_) {

        ByteArrayOutputStream returnOutput = new ByteArrayOutputStream();
        try {
            // The context is built from the package name, which requires ObjectFactory in
            // org.belvafen.web.services. It is rebuilt on every call.
            JAXBContext jc = JAXBContext.newInstance("org.belvafen.web.services");

            // AllExternalServicesListType has no @XmlRootElement, so it must be wrapped as the
            // externalServices element before it can be marshalled.
            JAXBElement<AllExternalServicesListType> l_externalServiceElement = new ObjectFactory().createExternalServices(AllExternalService_);

            // create the marshaller
            Marshaller m = jc.createMarshaller();
            // Produces indented, multi-line XML rather than a single line.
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
     * Convert xml document to AllExternalServicesListType object
     * @param Xmldefinition_ The node that contain XML definition
     * @return An AllExternalServicesListType object
     */
    public AllExternalServicesListType getAllExternalServiceFromXml(Document Xmldefinition_) {
        // The DOM is written out as text and parsed again, so that DOM input goes through the same
        // DTD-refusing reader as string input.
        return getAllExternalServiceFromXml(documentToString(Xmldefinition_));
    }
    
    /**
     * Convert xml string to AllExternalServicesListType object
     * @param Xmldefinition_ The string that contain XML definition
     * @return An AllExternalServicesListType object
     */
    public AllExternalServicesListType getAllExternalServiceFromXml(String Xmldefinition_) {

        // Stays null when reading or binding fails. Callers get null rather than an exception for
        // malformed XML.
        AllExternalServicesListType serviceType = null;

        try {
            JAXBContext jc = JAXBContext.newInstance("org.belvafen.web.services");

            Unmarshaller u = jc.createUnmarshaller();
            StringReader str = new StringReader(Xmldefinition_);
            // refuse DTDs and external entities in the incoming XML
            XMLInputFactory xif = XMLInputFactory.newInstance();
            xif.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
            xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            XMLStreamReader xsr = xif.createXMLStreamReader(str);
            // The root is a global element declared in ObjectFactory, so unmarshal returns a
            // JAXBElement wrapper and the value is taken from it. A different declared root, such
            // as EXTERNALSERVICE, makes a cast below throw ClassCastException, and null is returned.
            JAXBElement<?> dataElement = (JAXBElement<?>) u.unmarshal(xsr);
            serviceType = (AllExternalServicesListType) dataElement.getValue();
        } catch (JAXBException e) {
            e.printStackTrace();
        } catch (XMLStreamException e) {
            e.printStackTrace();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

        return serviceType;
    }

    /**
     * Convert a document to string
     * @param node_ The node that would be converted to string
     * @return A String representation of the document in parameter
     */
    private String documentToString(Node node_) {
        try {
            // Set up the output transformer
            Source source = new DOMSource(node_);
            StringWriter stringWriter = new StringWriter();
            Result result = new StreamResult(stringWriter);
            TransformerFactory factory = TransformerFactory.newInstance();
            // A transformer with no stylesheet copies the node unchanged into the writer. Its
            // default output includes an XML declaration.
            Transformer transformer = factory.newTransformer();
            transformer.transform(source, result);

            return stringWriter.getBuffer().toString();
        } catch (TransformerConfigurationException e) {
            e.printStackTrace();
        } catch (TransformerException e) {
            e.printStackTrace();
        }
        // Reached only when creating the transformer or running the transform fails.
        return null;
    }


}
