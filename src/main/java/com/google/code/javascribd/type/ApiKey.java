package com.google.code.javascribd.type;

/**
 * Immutable holder for the API key. The constructor rejects null, so the asserts below always hold
 * and equality is plain string equality.
 */
public class ApiKey {
    private final String apiKey;

    /**
     * Constructs a new api_key container
     *
     * @param apiKey - the Scribd API Key, which you'll acquire when you
     *                   request access to the API
     */
    public ApiKey(String apiKey) {
    	if(apiKey==null){
    		throw new IllegalArgumentException("apiKey must be not null");
    	}
        this.apiKey = apiKey;
    }

    public int hashCode() {
        assert(this.apiKey!=null);
        return apiKey.hashCode();
    }

    public boolean equals(Object obj) {
        if ( this == obj ) return true;
        // Requires the exact class, so a subclass instance never equals an ApiKey.
        if ( (obj == null) || (getClass() != obj.getClass()) ) return false;
        ApiKey other = (ApiKey) obj;
        assert(this.apiKey != null);
        assert(other.apiKey != null);
        return this.apiKey.equals(other.apiKey);
    }

    public String toString() {
        assert(this.apiKey != null);
        return this.apiKey.toString();
    }

}
