/*
 * Tests of the three jobs and the decoder.
 */
package telronor.core.hkp;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import org.junit.Test;

import telronor.core.PrintablePGPPublicKeyRing;
import telronor.core.PublicKeyCollection;

/**
 * Needs the server that keyserver.sh started.
 */
public class SecurityTest {
	/**
	 * Talks to a local server on the usual HKP port.
	 */
	@Test public void searchesAndImports() throws Exception {
		var hits = HKPKeySearch.search( "http://127.0.0.1:11371", "alice" );
		// Vector's toString wraps the hits in brackets, so exactly one hit is expected.
		assertEquals( "[[F4B60761] Alice <alice@example.org> - 2026-12-23]", hits.toString() );
		// A temporary file keeps the import from appending to the home keyring.
		HKPKeySearch.keyring = File.createTempFile( "ring", null );
		hits.get(0).importIntoKeyring();
		// The full 64-bit ID is read back, while the printed form keeps only its low 32 bits,
		// F4B60761, through the int cast.
		assertEquals( 0x729EA996F4B60761L, new PrintablePGPPublicKeyRing(
			new FileInputStream( HKPKeySearch.keyring ) ).getPublicKey().getKeyID() );
		assertTrue( HKPKeySearch.search( "http://127.0.0.1:11371", "nomatch" ).isEmpty() );
	}

	@Test public void groupsRings() throws Exception {
		PublicKeyCollection coll = new PublicKeyCollection( List.of(
			new PrintablePGPPublicKeyRing( getClass().getResourceAsStream( "/alice.asc" ) ) ) );
		assertEquals( "<Multiple Recipients> [1] [[F4B60761] Alice <alice@example.org>]",
			coll + " " + coll.getKeys() );
		// getKeys hands out an unmodifiable list.
		assertThrows( UnsupportedOperationException.class, () -> coll.getKeys().clear() );
		// A null source gives an empty list rather than failing.
		assertTrue( new PublicKeyCollection( null ).getKeys().isEmpty() );
	}

	@Test public void decodesKnownEntitiesOnce() {
		// Decoding is single-pass, so &amp;lt; becomes &lt; and not <, and &nbsp; is left as it
		// is.
		assertEquals( "&nbsp;<&lt;", HTMLDecoder.decodeHTML( "&nbsp;&lt;&amp;lt;" ) );
	}
}
