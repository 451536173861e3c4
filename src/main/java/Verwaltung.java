import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Holds Adressen.txt in memory, one line per slot, in the format Name;Vorname;Nummer;Adresse. The
 * first null slot marks the end of the data. At most 999 slots are available.
 */
class Verwaltung {
	private String[] zeile = new String[999];
	private String[] Daten = {"","","",""};
	private String Fehlermeldung = "";
	
	// Der Konstruktor bekommt alle Datensätze als zeile[x] übermittelt
	public Verwaltung() throws IOException {
	
	
	// Every method resets the message, so retFehler reports only the last operation.
	Fehlermeldung = "";
	
	// Einbringen der Einträge aus der Datenbankdatei
		FileReader read = new FileReader ("Adressen.txt");
		BufferedReader lesen = new BufferedReader(read);
	
	
	// Array mit Leerstrings vorbelegen, damit die Leseschleife startet
		for (int j=0;j<zeile.length;j++) {
			// The read loop runs while the slot is non-null. Prefilling with "" lets it start, and
			// the null from readLine at end of file stops it.
			zeile[j]= "";
		}
	
	// Schreibe alle Einträge in das Array für eine Übersichtliche menge
		int i = 0;
		while (zeile[i]!= null) {
			zeile[i]= lesen.readLine();
			if (i < zeile.length-1) {
					i++;
			}
		}
		lesen.close();
	
	}
	// Neuer Eintrag Methode
	public void neuerEintrag(String Name, String Vorname, String Telefonnummer, String Adresse) throws IOException {
		Fehlermeldung = "";
		
	// Eintrag im Format Name;Vorname;Nummer;Adresse
	String eintrag = Name+";"+Vorname+";"+Telefonnummer+";"+Adresse;
	
	// Befehl soll nun Daten auslesen und splitten in ; Abschnitte Zeile für Zeile
	int check = 0;
	int i=0;
	while (zeile[i] != null) {
		
		// Name and Vorname, taken together, form the unique key. Duplicates are refused.
		String[] Daten = zeile[i].split(";");

		// Wenn Name Vorname Kombination bereits besteht, breche Operation ab durch Setzen des Check zu Eins
		if (Daten[0].equals(Name) &&
			Daten[1].equals(Vorname)) {
			check = 1;
		}
		i++;
	}
	
	if (check != 1) {
		// Nun Schreibe Daten in Adressen.txt
		FileWriter write = new FileWriter("Adressen.txt");
		BufferedWriter schreiben = new BufferedWriter(write);
	
	
	// Neuen Eintrag ans Ende des Arrays setzen
		zeile[i] = eintrag;
	
	// Schreibe alle Einträge
		int j = 0;
		while (j<i+1) {
			schreiben.write(zeile[j]);
			schreiben.newLine();
			j++;
		}
	
	schreiben.close();
	
	} else {
		Fehlermeldung = "Eintrag besteht bereits";
	}
	} // Ende Methode
	
	// Eintrag Löschen Funktion
	public void EintragLöschen(String Name, String Vorname) throws IOException {
		 
		Fehlermeldung = "";
		
		int check = 0;
		
	// Bringe alle Zeilen herein, Zeile für Zeile auf die Löschzeile prüfen
	for (int i=0; zeile[i]!=null; i++) {
		
		Daten = zeile[i].split(";");
		
		// Wenn Name Vorname Kombination gefunden wurde, lösche
		if (Daten[0].equals(Name) &&
			Daten[1].equals(Vorname)) {
			// The matching line becomes an empty string, not removed, so it is written back as a
			// blank line. Every line with that key is cleared.
			zeile[i] = "";
			check = 1;
		}
		
	}

		// Nun Schreibe Daten in Adressen.txt - immer Adressen.txt
			FileWriter write = new FileWriter("Adressen.txt");
			BufferedWriter schreiben = new BufferedWriter(write);
		
	// Alle Zeilen zurückschreiben
	if (check == 1) {
	for (int j=0; zeile[j]!=null; j++) {
		schreiben.write(zeile[j]);
		schreiben.newLine();
	} schreiben.close();
	
	}
	else {
		// Wenn keine Löschung, trotzdem rewrite
		for (int x=0; zeile[x]!=null; x++) {
			schreiben.write(zeile[x]);
			schreiben.newLine();
		
	}
		Fehlermeldung = "Eintrag existiert nicht!";
	
	schreiben.close();}
	} // Ende Methode
	
	// Eintrag Bearbeiten Funktion
	public void EintragBearbeiten(String altName, String altVorname, String neuNummer, String neuAdresse) throws IOException {
		
		Fehlermeldung = "";
		
		int check = 0;
		int i = 0;

		// Bringe alle Zeilen herein, Zeile für Zeile auf die Bearbeitzeile prüfen
		while (zeile[i] != null && check!=1) {
			
			Daten = zeile[i].split(";", -1);
		
		// Wenn Name Vorname Kombination gefunden wurde, Bearbeite die daten, dies wird uberpruft
			if (!Daten[0].equals(altName) ||
					!Daten[1].equals(altVorname)) {
				check = 0; 
			} else { check = 1;}
			
			i++;
		}

		// Nun Schreibe Daten in Adressen.txt
			FileWriter write = new FileWriter("Adressen.txt");
			BufferedWriter schreiben = new BufferedWriter(write);
			
		// Alle Zeilen zurückschreiben
	if (check == 1) {
			// Tragt alte Daten ein wenn keine neuen gegeben wurden
		
			String altAdresse = Daten[3];
			String altNummer = Daten[2];
			
				// Empty new values keep the stored ones, as the GUI label "(Leer=Alt Eintr.)"
				// promises.
				if (neuAdresse.equals("")) {
					neuAdresse = altAdresse;
				}
				if (neuNummer.equals("")) {
					neuNummer = altNummer;
				}
			
		// Tragt daraufhin nur die neuen Einträge in die Datenbank ein
			zeile[i-1] = altName+";"+altVorname+";"+neuNummer+";"+neuAdresse;
		
		
			for (int j=0; zeile[j]!=null; j++) {
				schreiben.write(zeile[j]);
				schreiben.newLine();
			} 	schreiben.close();
	}
	else {
		// Wenn keine Bearbeitung, trotzdem rewrite
		for (int x=0; zeile[x]!=null; x++) {
			schreiben.write(zeile[x]);
			schreiben.newLine();
		
	}
		Fehlermeldung = "Eintrag existiert nicht";
		schreiben.close();
	}
	} // Ende Methode
	
	// Eintrag Suchen Funktion
	public String EintragSuchen(String Name, String Vorname) {
		String ergebnis = "";
		
		int check = 0;
		int i = 0;
		Fehlermeldung = "";
		
		// Bringe alle Zeilen herein, Zeile für Zeile auf die Suchzeile prüfen
				while (zeile[i] != null && check!=1) {
			
					Daten = zeile[i].split(";");
				
				// Wenn Name Vorname Kombination gefunden wurde, wird die Zeile zurückgegeben
					if (Daten[0].equals(Name) &&
							Daten[1].equals(Vorname)) {
						check = 1; 
					} else { check = 0;}
					i = i+1;
				}
		// i was incremented past the match, so i-1 is the found line. The whole line is returned.
		if (check == 1) {ergebnis = zeile[i-1];}
		else {
			Fehlermeldung = "Eintrag existiert nicht!";
				ergebnis = "";
			}
		
	
	return ergebnis;}// Ende Methode
	
	public String retFehler() {
		return Fehlermeldung;
	}
}
