/*
 * Groups several public key rings so they can act as one recipient; the constructor and setKeys
 * copy the given keys into one vector, and getKeys returns a read-only view of that vector.
 */
package telronor.core;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

/**
 * Represents multiple public keys as a single recipient
 * @see PrintablePGPPublicKeyRing
 *
 */
public class PublicKeyCollection {
	Vector<PrintablePGPPublicKeyRing> keys
		= new Vector<PrintablePGPPublicKeyRing>();
	
	public PublicKeyCollection(){}
	
	public PublicKeyCollection ( Collection<PrintablePGPPublicKeyRing> iColl ){
		// A null collection leaves the set empty.
		if (iColl != null)
			keys.addAll(iColl);
	}

	/**
	 * @return keys List of public keys
	 */
	public List<PrintablePGPPublicKeyRing> getKeys() {
		return Collections.unmodifiableList(keys);
	}

	/**
	 * @param iColl Collection of public keys that replaces the current list
	 */
	public void setKeys(Collection<PrintablePGPPublicKeyRing> iColl) {
		keys.clear();
		keys.addAll(iColl);
	}
	
	public String toString(){
		// Three keys give "<Multiple Recipients> [3]".
		return "<Multiple Recipients> [" + keys.size() + "]";
	}
}
