package org.belvafen.web.services;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour InputParameters_Type complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * <complexType name="InputParameters_Type">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{}INPUT_PARAMETER" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "InputParameters_Type", propOrder = {
    "inputparameter"
})
public class InputParametersType {

    // The schema asks for at least one INPUT_PARAMETER, since maxOccurs is unbounded and minOccurs
    // defaults to 1. In memory the list may still be empty or null.
    @XmlElement(name = "INPUT_PARAMETER")
    protected List<INPUTPARAMETER> inputparameter;

    /**
     * Gets the value of the inputparameter property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the inputparameter property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getINPUTPARAMETER().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link INPUTPARAMETER }
     * 
     * 
     */
    public List<INPUTPARAMETER> getINPUTPARAMETER() {
        // Lazy creation means the getter never returns null. Items are added through the returned
        // live list, which is why there is no setter.
        if (inputparameter == null) {
            inputparameter = new ArrayList<INPUTPARAMETER>();
        }
        return this.inputparameter;
    }

}
