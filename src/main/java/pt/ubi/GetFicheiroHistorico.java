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
 *         &lt;element name="idFicheiroHistorico" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "idFicheiroHistorico" })
@XmlRootElement(name = "GetFicheiroHistorico")
public class GetFicheiroHistorico {

	// Required long: it is always marshalled, and an absent element on unmarshal leaves 0. Field
	// and element names match, so no @XmlElement is needed.
	protected long idFicheiroHistorico;

	/**
	 * Obtém o valor da propriedade idFicheiroHistorico.
	 * 
	 */
	public long getIdFicheiroHistorico() {
		return idFicheiroHistorico;
	}

	/**
	 * Define o valor da propriedade idFicheiroHistorico.
	 * 
	 */
	public void setIdFicheiroHistorico(long value) {
		// Any long is accepted, with no range check here.
		this.idFicheiroHistorico = value;
	}

}
