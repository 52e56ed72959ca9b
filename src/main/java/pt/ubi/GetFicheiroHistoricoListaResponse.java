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
 * &lt;element name="GetFicheiroHistoricoListaResult" minOccurs="0"/>
 * &lt;/sequence>
 * &lt;/restriction>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getFicheiroHistoricoListaResult" })
@XmlRootElement(name = "GetFicheiroHistoricoListaResponse")
public class GetFicheiroHistoricoListaResponse {

	// The capitalised element name needs this mapping. The type is ArrayOfFicheiroHistorico, not
	// the ArrayOfFicheiro used by the by-actor responses.
	@XmlElement(name = "GetFicheiroHistoricoListaResult")
	protected ArrayOfFicheiroHistorico getFicheiroHistoricoListaResult;

	/**
	 * Obtém o valor da propriedade getFicheiroHistoricoListaResult.
	 *
	 * @return possible object is {@link ArrayOfFicheiroHistorico }
	 *
	 */
	public ArrayOfFicheiroHistorico getGetFicheiroHistoricoListaResult() {
		// Null when the optional result element is missing. A present but empty element still
		// yields an object, so the two cases differ.
		return getFicheiroHistoricoListaResult;
	}

	/**
	 * Define o valor da propriedade getFicheiroHistoricoListaResult.
	 *
	 * @param value
	 *            allowed object is {@link ArrayOfFicheiroHistorico }
	 *
	 */
	public void setGetFicheiroHistoricoListaResult(ArrayOfFicheiroHistorico value) {
		// Stores the reference without copying.
		this.getFicheiroHistoricoListaResult = value;
	}

}
