import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Main window with four sections: new, delete, search and edit entry. It handles its own button
 * clicks, and each click works on a fresh Verwaltung that rereads Adressen.txt.
 */
class MyFenster extends JFrame implements ActionListener {
	
	//Container wird Schnittstelle zwischen Grafikobjekten und Anwendung
	private Container mycont = getContentPane();
	
	// Aktionsbuttons Definieren
	private JButton newEin, delEin, reEin, sEin;
	
	// Darstellungskomponente Definieren
	private JPanel RahmenPanel;
	
	// Eingabe/Ausgabefelder Definieren
	private JTextField
	newEinName, //Neuer Eintrag Eingabefeld Name
	newEinVorname, // Neuer Eintrag Eingabefeld Vorname
	newEinTelefonnummer, // Neuer Eintrag Eingabefeld Telefonnummer
	newEinAdresse, // Neuer Eintrag Eingabefeld Adresse

	delEinName, // Eintrag löschen -> Name des Eintrags
	delEinVorname, // Eintrag löschen -> Vorname des Eintrags
	
	sEinName, // Eintrag suchen -> Name
	sEinVorname, // Eintrag suchen -> Vorname
	Suchergebnis, // Anzeige für das Suchergebnis
	Suchergebnis2,
	
	reEinName,
	reEinVorname,
	reEinNeuNummer,
	reEinNeuAdresse,
	
	Fehlermeldung;
	
	// Konstruktor
	public MyFenster() {
		// Einstellungen Fenster
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		
		// Vorbereitungsbereich

			// Bereitstellung Panels
			RahmenPanel = new JPanel();
				
				// Buttons Initialisieren
				newEin = new JButton("Neuer Eintrag");
				delEin = new JButton("Eintrag Löschen");
				reEin = new JButton("Eintrag Bearbeiten");
				sEin = new JButton("Eintrag Suchen");
				
				// Aktionslistener Bereitstellung
				newEin.addActionListener(this);
				delEin.addActionListener(this);
				reEin.addActionListener(this);
				sEin.addActionListener(this);
				
				

		// Initialisierung der Eingabe/Ausgabefelder
			newEinName = new JTextField("",10);
			newEinVorname = new JTextField("",10);
			newEinTelefonnummer = new JTextField("",10);
			newEinAdresse = new JTextField("",10);
			delEinName = new JTextField("",10);
			delEinVorname = new JTextField("",10);
			sEinName = new JTextField("",10);
			sEinVorname = new JTextField("",10);
			Suchergebnis = new JTextField("",10);
			Suchergebnis2 = new JTextField("",10);
			reEinName = new JTextField("",10);
			reEinVorname = new JTextField("",10);
			reEinNeuNummer = new JTextField("",10);
			reEinNeuAdresse = new JTextField("",10);
		
			Fehlermeldung = new JTextField(
	"" // Hier wird später die Fehlermeldung hineingeschrieben
			,10);
		
		//Abteilung für den umfassenden Rahmen
			JPanel Frame = new JPanel();
			
			
			// Zero rows with four columns means components fill rows of four, left to right, in
			// the order they are added. Every spacer below keeps a section on its own rows, so
			// adding or removing one cell shifts everything after it.
			Frame.setLayout(new GridLayout(0,4));
				
				// Darstellung des obersten Frames
					
					// einmalig zu nutzende Anzeigelabels wieder freimachen
					JLabel neuerEintrag = new JLabel("Neuer Eintrag");
					// Einarbeitung in das Layout
					Frame.add(neuerEintrag);
					
					// verbindliche Struktur erzeugen
						Frame.add(new JLabel(" "));
						// Header plus three blanks fill exactly one row of four.
						Frame.add(new JLabel(" "));
						Frame.add(new JLabel(" "));
					
					
					// Einarbeiten von Beschreibenden Labels, Eingabefeldern und Aktionsknopf x 3
			
					Frame.add(new JLabel ("Name: "));
					// "Name:", field, "Vorname:", field make one full row. The next two pairs make
					// the following row.
					Frame.add(newEinName);
					// Vorname
					Frame.add(new JLabel ("Vorname: "));
					Frame.add(newEinVorname);

					// Nummer
					Frame.add(new JLabel ("Nummer: "));
					Frame.add(newEinTelefonnummer);
					
					// Adresse
					Frame.add(new JLabel ("Adresse: "));
					Frame.add(newEinAdresse);
					
					// Neuer Eintrag Button
					Frame.add(newEin);
					
					
					// Abstandshalter
					Frame.add(new JLabel(" "));
					// The button plus seven spacers fill two rows, giving a blank row before the
					// next section. Two of these are AWT Labels, but they take up one cell each
					// like the JLabels.
					Frame.add(new Label(" "));
					Frame.add(new Label(" "));
					Frame.add(new JLabel(" "));
					Frame.add(new JLabel(" "));
					Frame.add(new JLabel(" "));
					Frame.add(new JLabel(" "));
			
				// Zweiter Teil
					
					// einmalig zu nutzende Anzeigelabels wieder freimachen
					JLabel EinträgeEntfernen = new JLabel("Eintrag Löschen");
					// Einarbeitung in das Layout
					Frame.add(EinträgeEntfernen);
					
					// verbindliche Struktur erzeugen
						Frame.add(new JLabel(" "));
						Frame.add(new JLabel(" "));
						Frame.add(new JLabel(" "));
					
					
					// Einarbeiten von Beschreibenden Labels, Eingabefeldern und Aktionsknopf x 3
			
						// Name
					Frame.add(new JLabel ("Name: "));
					Frame.add(delEinName);
					// Vorname
					Frame.add(new JLabel ("Vorname: "));
					Frame.add(delEinVorname);
			
					// Eintrag Löschen Button
					Frame.add(delEin);
					
					
					// Abstandshalter
					Frame.add(new JLabel(" "));
					// The button plus seven spacers fill two rows, giving a blank row before the
					// search section.
					Frame.add(new JLabel(" "));
					Frame.add(new JLabel(" "));
					Frame.add(new JLabel(" "));
					Frame.add(new JLabel(" "));
					Frame.add(new JLabel(" "));
					Frame.add(new JLabel(" "));
	
				// Dritter Teil
				
					// einmalig zu nutzende Anzeigelabels wieder freimachen
					JLabel EintragSuchen = new JLabel("Eintrag Suchen");
					// Einarbeitung in das Layout
					Frame.add(EintragSuchen);
					
					// verbindliche Struktur erzeugen
						Frame.add(new JLabel(" "));
						Frame.add(new JLabel(" "));
						Frame.add(new JLabel(" "));	
					
					// Einarbeiten von Beschreibenden Labels, Eingabefeldern und Aktionsknopf x 3
			
						// Name
						Frame.add(new JLabel ("Name: "));
					Frame.add(sEinName);
					// Vorname
					Frame.add(new JLabel ("Vorname: "));
					Frame.add(sEinVorname);

					// Verbindliche Struktur
						Frame.add(new JLabel(" "));
						// Four blanks fill the row after Name/Vorname, leaving the row below for
						// the result.
						Frame.add(new JLabel(" "));
						Frame.add(new JLabel(" "));
						Frame.add(new JLabel(" "));
					
					
					// Darstellungsfeld für das Such ergebnis
						Frame.add(new JLabel ("Suchergebnis: "));
					// Label, number field, address field and one blank form one row. The button
					// then starts the next row.
					Frame.add(Suchergebnis);
					Frame.add(Suchergebnis2);
					Frame.add(new JLabel(" "));
					
					// Eintrag Suchen Button
					Frame.add(sEin);
					
					
					// Abstandshalter
					Frame.add(new JLabel(" "));
					Frame.add(new JLabel(" "));
					Frame.add(new JLabel(" "));
					Frame.add(new JLabel(" "));
					Frame.add(new JLabel(" "));
					Frame.add(new JLabel(" "));
					Frame.add(new JLabel(" "));
					
					
					// Vierter Teil
					// einmalig zu nutzende Anzeigelabels wieder freimachen
					JLabel EintragBearbeiten = new JLabel("Eintrag Bearbeiten");
					
					// verbindliche Struktur erzeugen
						Frame.add(EintragBearbeiten);
						Frame.add(new JLabel(" "));
						Frame.add(new JLabel(" "));
						Frame.add(new JLabel(" "));
					
					
					// Einarbeiten von Beschreibenden Labels, Eingabefeldern und Aktionsknopf x 3
			
						// Name
					Frame.add(new JLabel ("Name: "));
					Frame.add(reEinName);
					// Vorname
					Frame.add(new JLabel ("Vorname: "));
					Frame.add(reEinVorname);

					// Verbindliche Struktur
					Frame.add(new JLabel(" "));
					// A blank row separating the lookup keys from the new values.
					Frame.add(new JLabel(" "));
					Frame.add(new JLabel(" "));
					Frame.add(new JLabel(" "));
					
				
						// Datenfelder
						Frame.add(new JLabel ("Neue Daten: "));
						// Tells the user that an empty new field keeps the stored value.
						// EintragBearbeiten relies on this.
						Frame.add(new JLabel ("(Leer=Alt Eintr.)"));
						
						Frame.add(new JLabel(" "));
						Frame.add(new JLabel(" "));
					
						// Nummer und Adresse
							Frame.add(new JLabel ("Neue Nummer: "));
						Frame.add(reEinNeuNummer);
						
						Frame.add(new JLabel ("Neue Adresse: "));
						Frame.add(reEinNeuAdresse);

						// The button takes the first cell of a new row. It is followed by eight
						// spacers, which fill the rest of that row and one blank row.
						Frame.add(reEin);


					// Abstandshalter
					Frame.add(new JLabel(" "));
					Frame.add(new JLabel(" "));
					Frame.add(new JLabel(" "));
					Frame.add(new JLabel(" "));
					Frame.add(new JLabel(" "));
					Frame.add(new JLabel(" "));
					Frame.add(new JLabel(" "));
					Frame.add(new JLabel(" "));
					
					// The error field sits alone on the last row, so any future section must be
					// added before it.
					Frame.add(new JLabel("Fehlermeldung: "));
					Frame.add(Fehlermeldung);
				
				
			RahmenPanel.add(Frame);
		// Zusammenfügung wird nun durchgeführt

		mycont.add(RahmenPanel);
		
		
		// für schönere Optik sorgen
			setTitle("Adressverwaltung von Erika Muster");
			setLocation(50, 69);
			setSize(700, 890);
			// Called last so the window first appears with all components already added.
			setVisible(true);
	}
	// Getter
	public JTextField newEinName(){return newEinName;}
	public JTextField newEinVorname(){return newEinVorname;}
	public JTextField newEinAdresse(){return newEinAdresse;}
	public JTextField newEinTelefonnummer(){return newEinTelefonnummer;}
	
	public JTextField delEinName(){return delEinName;}
	public JTextField delEinVorname(){return delEinVorname;}
	
	public JTextField sEinName(){return sEinName;}
	public JTextField Suchergebnis(){return Suchergebnis;}
	public JTextField sEinVorname(){return sEinVorname;}
	
	public JTextField retFehlermeldung(){return Fehlermeldung;}
	
	public JTextField reEinVorname(){return reEinVorname;}
	public JTextField reEinName(){return reEinName;}
	public JTextField reEinNeuAdresse(){return reEinNeuAdresse;}
	public JTextField reEinNeuNummer(){return reEinNeuNummer;}
	
	
	// ActionListener Bestandteil
	
	public void actionPerformed (ActionEvent e) {
	    
		// Aktion verarbeiten
	Object quelle;
	quelle = e.getSource();

	// Je nach gedrücktem Button den passenden Befehl ausführen

	if (quelle.equals(newEin)) {
		// All four fields must be non-empty. Otherwise only "Felder Leer" is shown and the file is
		// not touched.
		if (!newEinName.getText().equals("") && // Name
			!newEinVorname.getText().equals("") && // Vorname
			!newEinAdresse.getText().equals("") && // Adresse
			!newEinTelefonnummer.getText().equals("")) { // Telefonnummer
		// An IOException, for example a missing Adressen.txt, shows "Dateifehler" in the error field.
		try {
			// Erstelle einen neuen Eintrag in Adressen falls nicht der Eintrag schon vorhanden ist
			// mittels welchem man auf die Darin geforderten Befehle und Methoden zugreifen kann
				Verwaltung v = new Verwaltung();
				
				// Ausführen der Befehle zum hinzufügen der Daten
				String Name = newEinName().getText();
				String Vorname = newEinVorname().getText();
				String Adresse = newEinAdresse().getText();
				String Nummer = newEinTelefonnummer().getText();
				v.neuerEintrag(Name, Vorname, Nummer, Adresse);
				
				
				// Fehlermeldung auswerten und dann den Feld Ausgeben
				String Fehler = v.retFehler();
				// An empty string here means success and clears any earlier message.
				retFehlermeldung().setText(Fehler);
			
		} catch (IOException el) {
			retFehlermeldung().setText("Dateifehler");
		}} else {retFehlermeldung().setText("Felder Leer");
		}
		
	}
	else if (quelle.equals(delEin)) {
		// Only Name and Vorname identify an entry, so both are required.
		if (!delEinName().getText().equals("") &&  // Name
			!delEinVorname().getText().equals("")) // Vorname
			 {
		try {
			// Verwaltung laden, über die der Eintrag gelöscht wird
				Verwaltung v = new Verwaltung();
				
				// Ausführen der Befehle zum Löschen der Daten
				String Name = delEinName().getText();
				String Vorname = delEinVorname().getText();
				v.EintragLöschen(Name, Vorname);
				
				// Fehlermeldung auswerten und dann den Feld Ausgeben
				String Fehler = v.retFehler();
				retFehlermeldung().setText(Fehler);
			
		} catch (IOException el) {
			retFehlermeldung().setText("Dateifehler");
		}} else {retFehlermeldung().setText("Felder Leer");
		}
	} else if (quelle.equals(sEin)) {
		if (!sEinName().getText().equals("") &&  // Name
			!sEinVorname().getText().equals("")) // Vorname
			 {
		// Both result fields are cleared first so a failed search leaves no stale number or address.
		try {
				// Eintrag Suchergebnis löschen
				Suchergebnis().setText("");
				Suchergebnis2.setText("");
			
			
			// Verwaltung laden, über die der Eintrag gesucht wird
				Verwaltung v = new Verwaltung();
				
				// Ausführen der Befehle zum Suchen der Daten
				String Name = sEinName().getText();
				String Vorname = sEinVorname().getText();
				String ergebnis = v.EintragSuchen(Name, Vorname);
				
				// Fehlermeldung auswerten und dann den Feld Ausgeben
				String Fehler = v.retFehler();
				retFehlermeldung().setText(Fehler);
				
				// Nummer und Adresse des Ergebnisses ausgeben
					
					// STRING Splitten
					String[] Daten = ergebnis.split(";", -1);
					// A miss returns "", and splitting it gives one element. The length check
					// skips the display then. On a hit, index 2 is the number and index 3 the
					// address, following Name;Vorname;Nummer;Adresse.
					if (Daten.length > 3) {
						Suchergebnis().setText(Daten[2]);
						Suchergebnis2.setText(Daten[3]);
					}
				
		} catch (IOException el) {
			retFehlermeldung().setText("Dateifehler");
		}} else {retFehlermeldung().setText("Felder Leer");
		}
	} else if (quelle.equals(reEin)) {
		// Number and address may be empty here. Empty means keep the old value.
		if (!reEinName().getText().equals("") &&  // Name
			!reEinVorname().getText().equals("")) // Vorname
			 {
		try {
			// Verwaltung laden, über die der Eintrag bearbeitet wird
				Verwaltung v = new Verwaltung();
				
				// Ausführen der Befehle zum Bearbeiten der Daten
				String Name = reEinName().getText();
				String Vorname = reEinVorname().getText();
				String Nummer = reEinNeuNummer().getText();
				String Adresse = reEinNeuAdresse().getText();
				v.EintragBearbeiten(Name, Vorname, Nummer, Adresse);
				
				// Fehlermeldung auswerten und dann den Feld Ausgeben
				String Fehler = v.retFehler();
				retFehlermeldung().setText(Fehler);
			
		} catch (IOException el) {retFehlermeldung().setText("Dateifehler");}
		} else {retFehlermeldung().setText("Felder Leer");}
	}


	}
}
