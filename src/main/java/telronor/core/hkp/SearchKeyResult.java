/*
 * Holds the ID, name, date and download URL of one key search hit, shows them as "[ID] name -
 * date", and can pass its URL to HKPKeySearch to import that key.
 */
package telronor.core.hkp;

/**
 * Represents a single result from a key search.
 */
public class SearchKeyResult {
	private String ID;
	private String Name, DownloadUrl, Date;

	public SearchKeyResult ( String iID, String iName, String iDate, String iDownloadUrl ){
		ID = iID;
		Name = iName;
		Date = iDate;
		DownloadUrl = iDownloadUrl;
	}

	public String getID() {
		return ID;
	}

	public String getName() {
		return Name;
	}

	public String getDownloadUrl() {
		return DownloadUrl;
	}

	public String getDate() {
		return Date;
	}

	public String toString(){
		return "[" + getID() + "] " + getName() + " - " + getDate();
	}

	public void importIntoKeyring() throws Exception {
		HKPKeySearch.importRemoteKey(getDownloadUrl());
	}
}
