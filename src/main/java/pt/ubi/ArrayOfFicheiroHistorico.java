package pt.ubi;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ArrayOfFicheiroHistorico complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfFicheiroHistorico">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FicheiroHistorico" type="FicheiroHistorico" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfFicheiroHistorico", propOrder = { "ficheiroHistorico" })
public class ArrayOfFicheiroHistorico {

	// Each entry becomes its own FicheiroHistorico element. Because the element is nillable, a
	// null entry is sent as a nil element and keeps its position instead of being skipped.
	@XmlElement(name = "FicheiroHistorico", nillable = true)
	protected List<FicheiroHistorico> ficheiroHistorico;

	/**
	 * Gets the value of the ficheiroHistorico property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the ficheiroHistorico property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFicheiroHistorico().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link FicheiroHistorico }
	 * 
	 */
	public List<FicheiroHistorico> getFicheiroHistorico() {
		// The list is created here on first access. An instance with no history entries returns an
		// empty list rather than null, so callers can iterate without a null check.
		if (ficheiroHistorico == null) {
			ficheiroHistorico = new ArrayList<FicheiroHistorico>();
		}
		return this.ficheiroHistorico;
	}

}
