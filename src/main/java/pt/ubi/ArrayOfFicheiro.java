package pt.ubi;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ArrayOfFicheiro complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfFicheiro"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Ficheiro" type="Ficheiro" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfFicheiro", propOrder = { "ficheiro" })
public class ArrayOfFicheiro {

	// Each entry is written as its own Ficheiro element. Because the element is nillable, a null
	// entry is written as a nil element rather than dropped, so it keeps its position in the list.
	@XmlElement(name = "Ficheiro", nillable = true)
	protected List<Ficheiro> ficheiro;

	/**
	 * Gets the value of the ficheiro property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the ficheiro property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFicheiro().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Ficheiro }
	 * 
	 */
	public List<Ficheiro> getFicheiro() {
		// The list is created on first access, so callers never receive null, even when no
		// Ficheiro entries were read or added.
		if (ficheiro == null) {
			ficheiro = new ArrayList<Ficheiro>();
		}
		return this.ficheiro;
	}

}
