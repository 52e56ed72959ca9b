package pt.ubi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java de anonymous complex type.
 * 
 * <p>
 * O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro
 * desta classe.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="hashKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "hashKey" })
@XmlRootElement(name = "GetFicheiroPublico")
public class GetFicheiroPublico {

	// Optional string, so null leaves the hashKey element out. The value is passed through
	// unchanged, with no hashing or validation here.
	protected String hashKey;

	/**
	 * Obtém o valor da propriedade hashKey.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHashKey() {
		return hashKey;
	}

	/**
	 * Define o valor da propriedade hashKey.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHashKey(String value) {
		// Keeps the given reference.
		this.hashKey = value;
	}

}
