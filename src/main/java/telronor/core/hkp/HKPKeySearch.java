/*
 * Searches an HKP key server and imports the keys it finds.
 */
package telronor.core.hkp;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import telronor.core.PrintablePGPPublicKeyRing;

/**
 * Key search and import over HKP.
 */
public class HKPKeySearch {
	/**
	 * Public and mutable: imports append to this file, so callers such as the tests swap it for
	 * another file before importing.
	 */
	public static File keyring = new File( System.getProperty("user.home"), "pubring.pkr" );
	/**
	 * MULTILINE lets ^ match at each line start; group 1 is the key link's href, group 2 its link
	 * text, group 3 the token after the link, and group 4 the next anchor's text.
	 */
	static Pattern pattern = Pattern.compile(
		"^pub .*?href=\"([^\"]*)\">(\\w+)</a> (\\S+) <a[^>]*>([^<]*)", Pattern.MULTILINE );

	public static Vector<SearchKeyResult> search ( String iServer, String iText ) throws Exception {
		var results = new Vector<SearchKeyResult>();
		var conn = (HttpURLConnection) new URL( iServer + "/pks/lookup?op=index&search="
			+ URLEncoder.encode( iText, "UTF-8" ) ).openConnection();
		// A 404 counts as no matches.
		if ( conn.getResponseCode() == 404 )
			return results;
		Matcher m = pattern.matcher( new String( conn.getInputStream().readAllBytes(), "UTF-8" ) );
		while ( m.find() )
			results.add( new SearchKeyResult( m.group(2), HTMLDecoder.decodeHTML(m.group(4)), m.group(3),
				new URL( new URL(iServer), HTMLDecoder.decodeHTML(m.group(1)) ).toString() ) );
		return results;
	}

	public static void importRemoteKey ( String iUrl ) throws Exception {
		// Opened in append mode, so each import adds a ring after existing content, and repeated
		// imports duplicate it.
		try ( var in = new URL(iUrl).openStream(); var out = new FileOutputStream( keyring, true ) ){
			new PrintablePGPPublicKeyRing( in ).encode( out );
		}
	}
}
