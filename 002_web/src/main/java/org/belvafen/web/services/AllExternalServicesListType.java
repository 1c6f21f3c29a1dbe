package org.belvafen.web.services;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour AllExternalServicesList_Type complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * <complexType name="AllExternalServicesList_Type">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{}externalService" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "AllExternalServicesList_Type", propOrder = {
    "externalService"
})
public class AllExternalServicesListType {

    // Stays null until getExternalService() is first called. That matches the schema's
    // minOccurs="0", so a list with no externalService entries is valid.
    protected List<AllExternalServiceType> externalService;

    /**
     * Gets the value of the externalService property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the externalService property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExternalService().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AllExternalServiceType }
     * 
     * 
     */
    public List<AllExternalServiceType> getExternalService() {
        // Creating the list lazily means the getter never returns null. Callers add to the live
        // field directly, because no copy is made.
        if (externalService == null) {
            externalService = new ArrayList<AllExternalServiceType>();
        }
        return this.externalService;
    }

}
