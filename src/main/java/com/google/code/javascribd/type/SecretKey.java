/*
 * Wraps a signing secret string as a value object; the constructor rejects null, so the assertions
 * only restate that rule, and equality, hash code and toString (the raw secret text) all come from
 * the wrapped string.
 */
package com.google.code.javascribd.type;

public class SecretKey {
    private final String secretKey;

    /**
     * Constructs a new sig container
     *
     * @param secretKey - the Scribd API Secret Key, which is used for signing
     */
    public SecretKey(String secretKey) {
    	if(secretKey==null){
    		throw new IllegalArgumentException("secretKey must be not null");
    	}
        this.secretKey = secretKey;
    }

    public int hashCode() {
        assert(this.secretKey!=null);
        return secretKey.hashCode();
    }

    public boolean equals(Object obj) {
        if ( this == obj ) return true;
        // The exact class comparison means a subclass instance never equals a SecretKey, even with
        // the same string.
        if ( (obj == null) || (getClass() != obj.getClass()) ) return false;
        SecretKey other = (SecretKey) obj;
        assert(this.secretKey != null);
        assert(other.secretKey != null);
        return this.secretKey.equals(other.secretKey);
    }

    public String toString() {
        assert(this.secretKey != null);
        return this.secretKey.toString();
    }

}
