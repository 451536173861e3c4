/*
 * Drives the Swing address window end to end: each test writes a fresh Adressen.txt, opens a
 * MyFenster, fills its input fields through their accessors, clicks buttons found by label, then
 * checks the file lines and the message and result fields. Records are lines of the form
 * name;vorname;nummer;adresse, read and written as UTF-8. The helpers share the fenster field, so
 * starte must run before klicke, suche or adresse, and the @After method disposes whatever window
 * the test left open.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

/**
 * Prüft jede Aufgabe durch das echte Fenster: Felder füllen, Knopf drücken, dann Adressen.txt
 * und die Anzeigefelder lesen. Läuft im Arbeitsordner target/, braucht eine Anzeige (Xvfb).
 */
public class MyFensterTest {

	/**
	 * A relative path, resolved against the working directory, so the tests and the window must
	 * both resolve it there for the file checks to mean anything.
	 */
	private static final Path DATEI = Paths.get("Adressen.txt");
	private MyFenster fenster;

	@After
	public void schliessen() {
		// fenster stays null when startZeigtFenster finds no matching frame or a test fails before
		// starte.
		if (fenster != null) {
			fenster.dispose();
		}
	}

	// Adressen.txt mit diesen Zeilen anlegen und ein neues Fenster öffnen
	private void starte(String... zeilen) throws IOException {
		// Files.write creates or truncates the file, so each test starts from exactly these lines.
		Files.write(DATEI, Arrays.asList(zeilen), StandardCharsets.UTF_8);
		fenster = new MyFenster();
	}

	private List<String> zeilen() throws IOException {
		return Files.readAllLines(DATEI, StandardCharsets.UTF_8);
	}

	// Den Knopf mit dieser Aufschrift im Fenster suchen und drücken
	private void klicke(String text) {
		finde(fenster.getContentPane(), text).doClick();
	}

	/**
	 * Depth-first search through nested containers that returns the first button whose text
	 * matches exactly, umlauts included; it returns null when none matches, and klicke then fails
	 * with a NullPointerException.
	 */
	private static JButton finde(Container c, String text) {
		for (Component k : c.getComponents()) {
			if (k instanceof JButton && ((JButton) k).getText().equals(text)) {
				return (JButton) k;
			}
			if (k instanceof Container) {
				JButton b = finde((Container) k, text);
				if (b != null) {
					return b;
				}
			}
		}
		return null;
	}

	// Suchergebnis2 hat keinen Getter, daher per Reflection
	private String adresse() throws Exception {
		// Throws NoSuchFieldException if the field is renamed, and setAccessible lifts the private
		// access check.
		java.lang.reflect.Field f = MyFenster.class.getDeclaredField("Suchergebnis2");
		f.setAccessible(true);
		return ((JTextField) f.get(fenster)).getText();
	}

	private void suche(String name, String vorname) {
		fenster.sEinName().setText(name);
		fenster.sEinVorname().setText(vorname);
		klicke("Eintrag Suchen");
	}

	@Test
	public void startZeigtFenster() throws Exception {
		Adressverwaltung.main(new String[0]);
		// getFrames also returns windows left from earlier tests, so only visible frames with the
		// exact title are taken, and the last match wins.
		for (Frame f : Frame.getFrames()) {
			if (f.isVisible() && f.getTitle().equals("Adressverwaltung von Erika Muster")) {
				fenster = (MyFenster) f;
			}
		}
		assertTrue(fenster != null);
	}

	@Test
	public void neuerEintrag() throws Exception {
		starte("Meier;Hans;0405678;Ring 2");
		fenster.newEinName().setText("Schulz");
		fenster.newEinVorname().setText("Eva");
		fenster.newEinTelefonnummer().setText("0301234");
		fenster.newEinAdresse().setText("Weg 5");
		klicke("Neuer Eintrag");
		// The new record is appended after the existing line.
		assertEquals(Arrays.asList("Meier;Hans;0405678;Ring 2", "Schulz;Eva;0301234;Weg 5"), zeilen());
		assertEquals("", fenster.retFehlermeldung().getText());

		// Gleicher Name und Vorname wird abgelehnt
		fenster.newEinTelefonnummer().setText("111");
		// Name and first name are still Schulz and Eva, so only the phone number differs from the
		// stored record.
		klicke("Neuer Eintrag");
		assertEquals("Eintrag besteht bereits", fenster.retFehlermeldung().getText());
		assertEquals(2, zeilen().size());

		// Ein leeres Feld lässt die Datei unberührt
		fenster.newEinName().setText("Neu");
		fenster.newEinAdresse().setText("");
		klicke("Neuer Eintrag");
		assertEquals("Felder Leer", fenster.retFehlermeldung().getText());
		assertEquals(2, zeilen().size());

		// Fehlt Adressen.txt, meldet das Fehlerfeld es
		Files.delete(DATEI);
		// Every field is filled again, so the error can only come from the missing file.
		fenster.newEinAdresse().setText("Weg 7");
		klicke("Neuer Eintrag");
		assertEquals("Dateifehler", fenster.retFehlermeldung().getText());
	}

	@Test
	public void suchen() throws Exception {
		// The second record ends with an empty address field after the last semicolon.
		starte("Meier;Hans;0405678;Ring 2", "Kurz;Ute;0401111;");
		suche("Meier", "Hans");
		assertEquals("0405678", fenster.Suchergebnis().getText());
		assertEquals("Ring 2", adresse());
		assertEquals("", fenster.retFehlermeldung().getText());

		// Ein Fehlschlag leert beide Ergebnisfelder
		suche("Nobody", "Here");
		assertEquals("Eintrag existiert nicht!", fenster.retFehlermeldung().getText());
		assertEquals("", fenster.Suchergebnis().getText());
		assertEquals("", adresse());

		// Bei leerer Adresse wird die Nummer trotzdem angezeigt
		suche("Kurz", "Ute");
		assertEquals("0401111", fenster.Suchergebnis().getText());
	}

	@Test
	public void loeschen() throws Exception {
		starte("Meier;Hans;0405678;Ring 2", "Schulz;Eva;0301234;Weg 5");
		fenster.delEinName().setText("Meier");
		fenster.delEinVorname().setText("Hans");
		klicke("Eintrag Löschen");
		assertEquals("", fenster.retFehlermeldung().getText());
		assertTrue(zeilen().contains("Schulz;Eva;0301234;Weg 5"));
		// The prefix with the semicolon matches records for the name Meier and no longer names
		// that merely start with it.
		assertTrue(zeilen().stream().noneMatch(z -> z.startsWith("Meier;")));
		suche("Meier", "Hans");
		assertEquals("Eintrag existiert nicht!", fenster.retFehlermeldung().getText());

		// Unbekannter Eintrag
		List<String> vorher = zeilen();
		// The first-name field still holds Hans, so the pair Nobody/Hans is searched.
		fenster.delEinName().setText("Nobody");
		klicke("Eintrag Löschen");
		assertEquals("Eintrag existiert nicht!", fenster.retFehlermeldung().getText());
		assertEquals(vorher, zeilen());

		// Fehlt Adressen.txt, meldet das Fehlerfeld es
		Files.delete(DATEI);
		// The fields still hold Nobody and Hans.
		klicke("Eintrag Löschen");
		assertEquals("Dateifehler", fenster.retFehlermeldung().getText());
	}

	@Test
	public void bearbeiten() throws Exception {
		starte("Meier;Hans;0405678;Ring 2", "Schulz;Eva;0301234;Weg 5");
		fenster.reEinName().setText("Schulz");
		fenster.reEinVorname().setText("Eva");
		fenster.reEinNeuNummer().setText("999");
		klicke("Eintrag Bearbeiten");
		assertEquals(Arrays.asList("Meier;Hans;0405678;Ring 2", "Schulz;Eva;999;Weg 5"), zeilen());

		// Nur die Adresse, die Nummer bleibt
		fenster.reEinNeuNummer().setText("");
		// An empty number field keeps the stored number and changes only the address.
		fenster.reEinNeuAdresse().setText("Platz 1");
		klicke("Eintrag Bearbeiten");
		assertEquals(Arrays.asList("Meier;Hans;0405678;Ring 2", "Schulz;Eva;999;Platz 1"), zeilen());
		assertEquals("", fenster.retFehlermeldung().getText());

		// Unbekannter Eintrag
		fenster.reEinName().setText("Nobody");
		// The new-address field still holds Platz 1.
		klicke("Eintrag Bearbeiten");
		assertEquals("Eintrag existiert nicht", fenster.retFehlermeldung().getText());
		assertEquals(Arrays.asList("Meier;Hans;0405678;Ring 2", "Schulz;Eva;999;Platz 1"), zeilen());

		// Ein Eintrag mit leerer Adresse lässt sich bearbeiten, die Datei bleibt erhalten
		Files.write(DATEI, Arrays.asList("Meier;Hans;0405678;Ring 2", "Nobody;Eva;123;"), StandardCharsets.UTF_8);
		// The file is rewritten without reopening the window; with Nobody/Eva, an empty number and
		// Platz 1 in the fields, the number 123 stays and the empty address becomes Platz 1.
		klicke("Eintrag Bearbeiten");
		assertEquals(Arrays.asList("Meier;Hans;0405678;Ring 2", "Nobody;Eva;123;Platz 1"), zeilen());
		assertEquals("", fenster.retFehlermeldung().getText());

		// Fehlt Adressen.txt, meldet das Fehlerfeld es
		Files.delete(DATEI);
		klicke("Eintrag Bearbeiten");
		assertEquals("Dateifehler", fenster.retFehlermeldung().getText());
	}
}
