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
 * &lt;element name="GetRequisicaoGDUBIResult" minOccurs="0"/>
 * &lt;/sequence>
 * &lt;/restriction>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getRequisicaoGDUBIResult" })
@XmlRootElement(name = "GetRequisicaoGDUBIResponse")
public class GetRequisicaoGDUBIResponse {

	// Maps the capitalised element name onto a single Ficheiro. propOrder names the field, so both
	// change together.
	@XmlElement(name = "GetRequisicaoGDUBIResult")
	protected Ficheiro getRequisicaoGDUBIResult;

	/**
	 * Obtém o valor da propriedade getRequisicaoGDUBIResult.
	 *
	 * @return possible object is {@link Ficheiro }
	 *
	 */
	public Ficheiro getGetRequisicaoGDUBIResult() {
		// Null when the optional result element is absent.
		return getRequisicaoGDUBIResult;
	}

	/**
	 * Define o valor da propriedade getRequisicaoGDUBIResult.
	 *
	 * @param value
	 *            allowed object is {@link Ficheiro }
	 *
	 */
	public void setGetRequisicaoGDUBIResult(Ficheiro value) {
		// Stores the reference without a copy. A null value removes the element on marshal.
		this.getRequisicaoGDUBIResult = value;
	}

}
