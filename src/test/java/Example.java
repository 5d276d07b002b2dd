/*
 * The README's example.
 */
import java.io.File;
import java.net.URL;
import java.util.Vector;

import telronor.core.PrintablePGPPublicKeyRing;
import telronor.core.PublicKeyCollection;
import telronor.core.hkp.HKPKeySearch;

/**
 * Takes the server, the search text and the keyring file.
 */
public class Example {
	public static void main ( String[] iArgs ) throws Exception {
		// Arguments are server, search text and keyring path, and the keyring is replaced before
		// any hit is imported.
		HKPKeySearch.keyring = new File( iArgs[2] );
		var rings = new Vector<PrintablePGPPublicKeyRing>();
		for ( var hit : HKPKeySearch.search( iArgs[0], iArgs[1] ) ){
			hit.importIntoKeyring();
			// Each hit's key is downloaded again to keep an in-memory ring for printing and for
			// the final collection.
			rings.add( new PrintablePGPPublicKeyRing( new URL( hit.getDownloadUrl() ).openStream() ) );
			System.out.println( hit + "\n" + rings.lastElement() );
		}
		System.out.println( new PublicKeyCollection( rings ) );
	}
}
