/*
 * A public key ring printed as "[KEYID] user id".
 */
package telronor.core;

import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.openpgp.PGPPublicKeyRing;
import org.bouncycastle.openpgp.PGPUtil;
import org.bouncycastle.openpgp.operator.jcajce.JcaKeyFingerprintCalculator;

/**
 * Reads an armoured or binary key ring.
 */
public class PrintablePGPPublicKeyRing extends PGPPublicKeyRing {
	public PrintablePGPPublicKeyRing ( InputStream iIn ) throws IOException {
		super( PGPUtil.getDecoderStream(iIn), new JcaKeyFingerprintCalculator() );
	}

	public String toString(){
		return String.format( "[%08X] %s", (int) getPublicKey().getKeyID(), getPublicKey().getUserIDs().next() );
	}
}
