package pt.ubi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="idFicheiro" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="validade" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "idFicheiro", "validade" })
@XmlRootElement(name = "SetFicheiroPublico")
public class SetFicheiroPublico {

	// Both values are required longs, written in the order idFicheiro then validade. Each defaults
	// to 0.
	protected long idFicheiro;
	// Marshalled exactly as given, with no range check in this class. An unset validade is sent as
	// 0.
	protected long validade;

	/**
	 * Gets the value of the idFicheiro property.
	 * 
	 */
	public long getIdFicheiro() {
		return idFicheiro;
	}

	/**
	 * Sets the value of the idFicheiro property.
	 * 
	 */
	public void setIdFicheiro(long value) {
		this.idFicheiro = value;
	}

	/**
	 * Gets the value of the validade property.
	 * 
	 */
	public long getValidade() {
		return validade;
	}

	/**
	 * Sets the value of the validade property.
	 * 
	 */
	public void setValidade(long value) {
		this.validade = value;
	}

}
