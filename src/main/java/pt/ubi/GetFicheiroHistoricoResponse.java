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
 *         &lt;element name="GetFicheiroHistoricoResult" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getFicheiroHistoricoResult" })
@XmlRootElement(name = "GetFicheiroHistoricoResponse")
public class GetFicheiroHistoricoResponse {

	// Returns a single Ficheiro although the request is keyed by idFicheiroHistorico. The
	// annotation keeps the capitalised element name.
	@XmlElement(name = "GetFicheiroHistoricoResult")
	protected Ficheiro getFicheiroHistoricoResult;

	/**
	 * Obtém o valor da propriedade getFicheiroHistoricoResult.
	 * 
	 * @return possible object is {@link Ficheiro }
	 * 
	 */
	public Ficheiro getGetFicheiroHistoricoResult() {
		// May be null, since the element is optional.
		return getFicheiroHistoricoResult;
	}

	/**
	 * Define o valor da propriedade getFicheiroHistoricoResult.
	 * 
	 * @param value
	 *            allowed object is {@link Ficheiro }
	 * 
	 */
	public void setGetFicheiroHistoricoResult(Ficheiro value) {
		// Keeps the caller's object, so later changes to it show up when marshalled.
		this.getFicheiroHistoricoResult = value;
	}

}
