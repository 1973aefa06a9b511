/*
 * Holds a session key string as a value object: the constructor refuses null, after which
 * getSessionKey and toString both return the same raw string, and equality and hash code follow
 * its content.
 */
package com.google.code.javascribd.type;

public class SessionKey {
    private final String sessionKey;

    /**
     * Compose of session_key object
     *
     * @param sessionKey - response to login Scribd API method
     */
    public SessionKey(String sessionKey) {
        // Rejecting null here is what lets hashCode, equals and toString dereference the field
        // without checks.
        if(sessionKey==null){
    		throw new IllegalArgumentException("sessionKey must be not null");
    	}
        this.sessionKey = sessionKey;
    }

    public String getSessionKey(){
        return this.sessionKey;
    }

    public int hashCode() {
        assert(this.sessionKey!=null);
        return sessionKey.hashCode();
    }

    public boolean equals(Object obj) {
        if ( this == obj ) return true;
        if ( (obj == null) || (getClass() != obj.getClass()) ) return false;
        SessionKey other = (SessionKey) obj;
        assert(this.sessionKey != null);
        assert(other.sessionKey != null);
        return this.sessionKey.equals(other.sessionKey);
    }

    public String toString() {
        assert(this.sessionKey != null);
        return this.sessionKey.toString();
    }

}
