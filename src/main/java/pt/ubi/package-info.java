/**
 * Binds this package's JAXB elements to the service namespace, fully qualified.
 */
@XmlSchema(namespace = "http://www.ubi.pt/", elementFormDefault = XmlNsForm.QUALIFIED)
package pt.ubi;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
