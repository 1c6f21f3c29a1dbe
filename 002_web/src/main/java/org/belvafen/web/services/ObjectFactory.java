package org.belvafen.web.services;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the org.belvafen.web.services package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every element name uses the empty namespace, matching the {} in the schema fragments. An
     * element that carries a namespace will not match these declarations.
     */
    private final static QName _ExternalServices_QNAME = new QName("", "externalServices");
    /**
     * EXTERNALSERVICE and externalService differ only by case but are separate elements. They map
     * to different types: ExternalServiceType and AllExternalServiceType.
     */
    private final static QName _EXTERNALSERVICE_QNAME = new QName("", "EXTERNALSERVICE");
    private final static QName _Ontology_QNAME = new QName("", "ontology");
    private final static QName _INPUTPARAMETERS_QNAME = new QName("", "INPUT_PARAMETERS");
    private final static QName _OUTPUTPARAMETER_QNAME = new QName("", "OUTPUT_PARAMETER");
    private final static QName _SERVICENAME_QNAME = new QName("", "SERVICE_NAME");
    private final static QName _ExternalService_QNAME = new QName("", "externalService");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.belvafen.web.services
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AllExternalServiceType }
     * 
     */
    public AllExternalServiceType createAllExternalServiceType() {
        // Each create method returns a new empty instance with no fields preset.
        return new AllExternalServiceType();
    }

    /**
     * Create an instance of {@link Out }
     * 
     */
    public Out createOut() {
        // Out carries @XmlRootElement, so it needs no JAXBElement wrapper method here.
        return new Out();
    }

    /**
     * Create an instance of {@link OutputParameterType }
     * 
     */
    public OutputParameterType createOutputParameterType() {
        return new OutputParameterType();
    }

    /**
     * Create an instance of {@link ExternalServiceType }
     * 
     */
    public ExternalServiceType createExternalServiceType() {
        return new ExternalServiceType();
    }

    /**
     * Create an instance of {@link INPUTPARAMETER }
     * 
     */
    public INPUTPARAMETER createINPUTPARAMETER() {
        return new INPUTPARAMETER();
    }

    /**
     * Create an instance of {@link AllExternalServicesListType }
     * 
     */
    public AllExternalServicesListType createAllExternalServicesListType() {
        return new AllExternalServicesListType();
    }

    /**
     * Create an instance of {@link In }
     * 
     */
    public In createIn() {
        return new In();
    }

    /**
     * Create an instance of {@link OntologyType }
     * 
     */
    public OntologyType createOntologyType() {
        return new OntologyType();
    }

    /**
     * Create an instance of {@link Parameter }
     * 
     */
    public Parameter createParameter() {
        return new Parameter();
    }

    /**
     * Create an instance of {@link InputParametersType }
     * 
     */
    public InputParametersType createInputParametersType() {
        return new InputParametersType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AllExternalServicesListType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "externalServices")
    public JAXBElement<AllExternalServicesListType> createExternalServices(AllExternalServicesListType value) {
        // AllExternalServicesListType has no @XmlRootElement, so marshalling it as a document
        // requires this wrapper. The null scope makes externalServices a global element.
        return new JAXBElement<AllExternalServicesListType>(_ExternalServices_QNAME, AllExternalServicesListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ExternalServiceType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "EXTERNALSERVICE")
    public JAXBElement<ExternalServiceType> createEXTERNALSERVICE(ExternalServiceType value) {
        // EXTERNALSERVICE is the root element that ExternalServiceBinder uses when writing and
        // reading a single ExternalServiceType.
        return new JAXBElement<ExternalServiceType>(_EXTERNALSERVICE_QNAME, ExternalServiceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OntologyType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "ontology")
    public JAXBElement<OntologyType> createOntology(OntologyType value) {
        return new JAXBElement<OntologyType>(_Ontology_QNAME, OntologyType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InputParametersType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "INPUT_PARAMETERS")
    public JAXBElement<InputParametersType> createINPUTPARAMETERS(InputParametersType value) {
        return new JAXBElement<InputParametersType>(_INPUTPARAMETERS_QNAME, InputParametersType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OutputParameterType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "OUTPUT_PARAMETER")
    public JAXBElement<OutputParameterType> createOUTPUTPARAMETER(OutputParameterType value) {
        return new JAXBElement<OutputParameterType>(_OUTPUTPARAMETER_QNAME, OutputParameterType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "SERVICE_NAME")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createSERVICENAME(String value) {
        // The adapter on this declaration collapses whitespace in a standalone SERVICE_NAME
        // element the same way as in the servicename field.
        return new JAXBElement<String>(_SERVICENAME_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AllExternalServiceType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "externalService")
    public JAXBElement<AllExternalServiceType> createExternalService(AllExternalServiceType value) {
        // externalService is declared globally so that AllExternalServicesListType can refer to it
        // for each entry in its list.
        return new JAXBElement<AllExternalServiceType>(_ExternalService_QNAME, AllExternalServiceType.class, null, value);
    }

}
