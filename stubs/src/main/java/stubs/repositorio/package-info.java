// Stand-in for the institution's document repository (SOAP service canalFicheiro), which cannot be had here; see README.md.
@XmlSchema(namespace = "http://www.ubi.pt/", elementFormDefault = XmlNsForm.QUALIFIED)
package stubs.repositorio;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
