package co.lorbemex.android;

/**
 * <b>Ujet status for rescue</b>
 */
public enum UjetStatus {
    /**
     * No rescue in progress
     */
    None,

    /**
     * In Chat rescue with an agent
     */
    InChat,

    /**
     * In Call rescue with an agent
     */
    InVoiceCall,

    /**
     * In Phone rescue with an agent
     */
    InPstnCall,

}
