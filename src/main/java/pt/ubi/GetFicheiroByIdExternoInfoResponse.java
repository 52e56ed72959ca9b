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
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="GetFicheiroByIdExternoInfoResult" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getFicheiroByIdExternoInfoResult" })
@XmlRootElement(name = "GetFicheiroByIdExternoInfoResponse")
public class GetFicheiroByIdExternoInfoResponse {

	// This maps the capitalised element name. The result here is a list type, as in the by-actor
	// response, while the single-id response returns one Ficheiro.
	@XmlElement(name = "GetFicheiroByIdExternoInfoResult")
	protected ArrayOfFicheiro getFicheiroByIdExternoInfoResult;

	/**
	 * Obtém o valor da propriedade getFicheiroByIdExternoInfoResult.
	 * 
	 * @return possible object is {@link ArrayOfFicheiro }
	 * 
	 */
	public ArrayOfFicheiro getGetFicheiroByIdExternoInfoResult() {
		// Null when the optional result element was absent, so callers must check before reading
		// the list.
		return getFicheiroByIdExternoInfoResult;
	}

	/**
	 * Define o valor da propriedade getFicheiroByIdExternoInfoResult.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfFicheiro }
	 * 
	 */
	public void setGetFicheiroByIdExternoInfoResult(ArrayOfFicheiro value) {
		this.getFicheiroByIdExternoInfoResult = value;
	}

}
