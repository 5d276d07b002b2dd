/*
 * Replaces the HTML entities gt, amp, apos, quot and lt with their characters, using a shared
 * regex for lowercase entity names and a lookup table filled once when the class loads.
 */
package telronor.core.hkp;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A very simple HTML decoder utility class that handles a limited subset
 * of the HTML entities.
 */
class HTMLDecoder {
	private static HashMap entities = new HashMap();
	static Pattern pattern = Pattern.compile("&([a-z]+);");
	
	static {
		entities.put( "gt", ">"); 
		entities.put( "amp", "&"); 
		entities.put( "apos", "'" );
		entities.put( "quot", "\"" ); 
		entities.put( "lt", "<" ); 

	}

	public static String decodeHTML ( String iText ){
		StringBuffer outBuf = new StringBuffer();
		Matcher m = pattern.matcher(iText);
		
		int index = 0;
		while ( m.find() ){
			outBuf.append( iText.substring(index,m.start(0)) );
			String itm = m.group(1);
			// Names not in the table, such as "nbsp", are copied through unchanged.
			if (entities.containsKey(itm))
				outBuf.append(entities.get(itm));
			else
				outBuf.append(m.group(0));
			index = m.end(0);
		}

		// Appends the text after the last match, or the whole string when nothing matched.
		outBuf.append( iText.substring(index, iText.length() ));
		return outBuf.toString();
	}

}
