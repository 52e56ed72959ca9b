package pt.ubi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="idEntrada" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "idEntrada" })
@XmlRootElement(name = "GetDocumentoGDUBI")
public class GetDocumentoGDUBI {

	// A primitive int, so it is always sent, and an unset id goes out as 0. Its range is narrower
	// than the long ids used in Ficheiro.
	protected int idEntrada;

	/**
	 * Gets the value of the idEntrada property.
	 * 
	 */
	public int getIdEntrada() {
		return idEntrada;
	}

	/**
	 * Sets the value of the idEntrada property.
	 * 
	 */
	public void setIdEntrada(int value) {
		this.idEntrada = value;
	}

}
