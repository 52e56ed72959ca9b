package pt.ubi;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ArrayOfFicheiroPublico complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfFicheiroPublico">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FicheiroPublico" type="FicheiroPublico" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfFicheiroPublico", propOrder = { "ficheiroPublico" })
public class ArrayOfFicheiroPublico {

	// Each entry becomes its own FicheiroPublico element. Because the element is nillable, a null
	// entry is sent as a nil element and keeps its place in the sequence.
	@XmlElement(name = "FicheiroPublico", nillable = true)
	protected List<FicheiroPublico> ficheiroPublico;

	/**
	 * Gets the value of the ficheiroPublico property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the ficheiroPublico property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFicheiroPublico().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link FicheiroPublico }
	 * 
	 */
	public List<FicheiroPublico> getFicheiroPublico() {
		// The list is created on first access, so this getter never returns null, even when no
		// entries were received or added.
		if (ficheiroPublico == null) {
			ficheiroPublico = new ArrayList<FicheiroPublico>();
		}
		return this.ficheiroPublico;
	}

}
