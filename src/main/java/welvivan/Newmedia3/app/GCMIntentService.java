package welvivan.Newmedia3.app;

import com.welvivan.gcm.GCMIntentServiceInheritance;

/**
 * <p>
 * Class to process push notifications sent by GCM.
 * </p>
 */
public class GCMIntentService extends GCMIntentServiceInheritance {

}
