/**
 * JAXB binds each class of this package through its fields, not through getters and setters.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
package org.belvafen.web.services;
