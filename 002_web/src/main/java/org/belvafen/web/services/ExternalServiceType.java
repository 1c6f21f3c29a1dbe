package org.belvafen.web.services;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Classe Java pour ExternalService_Type complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * <complexType name="ExternalService_Type">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{}SERVICE_NAME"/>
 *         <element ref="{}INPUT_PARAMETERS"/>
 *         <element ref="{}OUTPUT_PARAMETER"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "ExternalService_Type", propOrder = {
    "servicename",
    "inputparameters",
    "outputparameter"
})
public class ExternalServiceType {

    // propOrder refers to these field names, so renaming a field means updating propOrder as well.
    // The upper-case XML names come only from the name in each @XmlElement.
    @XmlElement(name = "SERVICE_NAME")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String servicename;
    // Wrapper element holding the repeated INPUT_PARAMETER entries. The wrapper itself may be null
    // here even though the schema lists it as required.
    @XmlElement(name = "INPUT_PARAMETERS")
    protected InputParametersType inputparameters;
    @XmlElement(name = "OUTPUT_PARAMETER")
    protected OutputParameterType outputparameter;

    /**
     * Obtient la valeur de la propriété servicename.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSERVICENAME() {
        // A name read from XML comes back in collapsed form. A name passed to the setter is stored
        // and returned exactly as given.
        return servicename;
    }

    /**
     * Définit la valeur de la propriété servicename.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSERVICENAME(String value) {
        this.servicename = value;
    }

    /**
     * Obtient la valeur de la propriété inputparameters.
     * 
     * @return
     *     possible object is
     *     {@link InputParametersType }
     *     
     */
    public InputParametersType getINPUTPARAMETERS() {
        return inputparameters;
    }

    /**
     * Définit la valeur de la propriété inputparameters.
     * 
     * @param value
     *     allowed object is
     *     {@link InputParametersType }
     *     
     */
    public void setINPUTPARAMETERS(InputParametersType value) {
        this.inputparameters = value;
    }

    /**
     * Obtient la valeur de la propriété outputparameter.
     * 
     * @return
     *     possible object is
     *     {@link OutputParameterType }
     *     
     */
    public OutputParameterType getOUTPUTPARAMETER() {
        return outputparameter;
    }

    /**
     * Définit la valeur de la propriété outputparameter.
     * 
     * @param value
     *     allowed object is
     *     {@link OutputParameterType }
     *     
     */
    public void setOUTPUTPARAMETER(OutputParameterType value) {
        this.outputparameter = value;
    }

}
