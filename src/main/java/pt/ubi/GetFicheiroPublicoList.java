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
 *         &lt;element name="idFicheiro" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "idFicheiro" })
@XmlRootElement(name = "GetFicheiroPublicoList")
public class GetFicheiroPublicoList {

	// Required long keyed by file id, sent as 0 if never set. The name matches the element, so no
	// mapping annotation is needed.
	protected long idFicheiro;

	/**
	 * Obtém o valor da propriedade idFicheiro.
	 * 
	 */
	public long getIdFicheiro() {
		return idFicheiro;
	}

	/**
	 * Define o valor da propriedade idFicheiro.
	 * 
	 */
	public void setIdFicheiro(long value) {
		// No range check; any long is stored.
		this.idFicheiro = value;
	}

}
