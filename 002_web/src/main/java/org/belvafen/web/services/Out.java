package org.belvafen.web.services;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour anonymous complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{}parameter"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "", propOrder = {
    "parameter"
})
@XmlRootElement(name = "out")
public class Out {

    // Single parameter child of the root element out. Null is allowed in memory, and a null child
    // is left out when writing.
    protected Parameter parameter;

    /**
     * Obtient la valeur de la propriété parameter.
     * 
     * @return
     *     possible object is
     *     {@link Parameter }
     *     
     */
    public Parameter getParameter() {
        // Returns whatever was unmarshalled or set, possibly null. No default instance is created.
        return parameter;
    }

    /**
     * Définit la valeur de la propriété parameter.
     * 
     * @param value
     *     allowed object is
     *     {@link Parameter }
     *     
     */
    public void setParameter(Parameter value) {
        this.parameter = value;
    }

}
