import java.io.IOException;

public class Adressverwaltung {

	/**
	 * Builds the window, which shows itself, so main returns right after this call.
	 */
	public static void main(String[] args) throws IOException {
		// Startmeldung in der Konsole
		System.out.println("Programm gestartet!");
		
		// Grafisches Frontend wird initialisiert
		new MyFenster();
	}
}
