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
 * &lt;complexContent>
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * &lt;sequence>
 * &lt;element name="idFicheiro" type="{http://www.w3.org/2001/XMLSchema}long"/>
 * &lt;/sequence>
 * &lt;/restriction>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "idFicheiro" })
@XmlRootElement(name = "GetFicheiroHistoricoLista")
public class GetFicheiroHistoricoLista {

	// Takes the file id, not a history id as in GetFicheiroHistorico. It is a required long that
	// stays 0 if never set.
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
		// Stored as given; 0 and negative values are not rejected.
		this.idFicheiro = value;
	}

}
