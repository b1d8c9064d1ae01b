/*
 * Stand-in for the host program's dec.Info, which can't be had here: the declaration that the
 * Pdf_v classes draw, read from the root element of the declaration's XML.
 */
package dec;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

public class Info
{
    public String _an, _luna, _sumaControl, _denumire, _adresa, _telefon, _cif;
    public String _numeDeclar, _prenumeDeclar, _functieDeclar;
    /** Set by PdfCreatorRoot from the row of the table that it picks. */
    public String _version;

    private Map<String, String> _values = new HashMap<>();

    public Info(String xmlFile) throws Exception
    {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(xmlFile)).getDocumentElement();
        NamedNodeMap attributes = root.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++)
            _values.put(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
        // The form's field names for these values.
        _an = getValue("an_r");
        _luna = getValue("luna_r");
        _sumaControl = getValue("totalPlata_A");
        _denumire = getValue("den");
        _adresa = getValue("adresa");
        _telefon = getValue("telefon");
        _cif = getValue("cif");
        _numeDeclar = getValue("nume_declar");
        _prenumeDeclar = getValue("prenume_declar");
        _functieDeclar = getValue("functie_declar");
    }

    /** The declaration's attribute of that name, or null when it has none. */
    public String getValue(String name) { return _values.get(name); }
}
