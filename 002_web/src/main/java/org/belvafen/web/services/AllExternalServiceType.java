package org.belvafen.web.services;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour AllExternalService_Type complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * <complexType name="AllExternalService_Type">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{}in"/>
 *         <element ref="{}out"/>
 *         <element ref="{}ontology"/>
 *       </sequence>
 *       <attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       <attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "AllExternalService_Type", propOrder = {
    "in",
    "out",
    "ontology"
})
public class AllExternalServiceType {

    // The in, out and ontology fields are bound, as the package's field access type sets, and
    // written in the propOrder sequence in, out, ontology.
    protected In in;
    protected Out out;
    protected OntologyType ontology;
    // id and name bind as XML attributes rather than child elements. required = true marks them
    // required in a generated schema, but nothing in this class keeps them from being null.
    @XmlAttribute(required = true)
    protected String id;
    @XmlAttribute(required = true)
    protected String name;

    public In getIn() {
        return in;
    }

    public void setIn(In value) {
        this.in = value;
    }

    public Out getOut() {
        return out;
    }

    public void setOut(Out value) {
        this.out = value;
    }

    public OntologyType getOntology() {
        return ontology;
    }

    public void setOntology(OntologyType value) {
        this.ontology = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}
