package pt.ubi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 * &lt;complexContent>
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * &lt;sequence>
 * &lt;element name="GetPropostaGDUBIResult" minOccurs="0"/>
 * &lt;/sequence>
 * &lt;/restriction>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getPropostaGDUBIResult" })
@XmlRootElement(name = "GetPropostaGDUBIResponse")
public class GetPropostaGDUBIResponse {

	// The annotation keeps the capitalised element name, and the result is one Ficheiro. Renaming
	// the field also requires updating propOrder, which names fields rather than elements.
	@XmlElement(name = "GetPropostaGDUBIResult")
	protected Ficheiro getPropostaGDUBIResult;

	/**
	 * Obtém o valor da propriedade getPropostaGDUBIResult.
	 *
	 * @return possible object is {@link Ficheiro }
	 *
	 */
	public Ficheiro getGetPropostaGDUBIResult() {
		// Null when the optional element is absent.
		return getPropostaGDUBIResult;
	}

	/**
	 * Define o valor da propriedade getPropostaGDUBIResult.
	 *
	 * @param value
	 *            allowed object is {@link Ficheiro }
	 *
	 */
	public void setGetPropostaGDUBIResult(Ficheiro value) {
		// Keeps the given reference.
		this.getPropostaGDUBIResult = value;
	}

}
