package com.tomicalab.mobileid.datatype;

import java.util.ArrayList;
import java.util.List;

/** Stand-in: provider's client library. */
public class AdditionalServices {
    private final List<Service> services = new ArrayList<>();

    public void addService(Service service) { services.add(service); }
    public Service[] getService() { return services.toArray(new Service[0]); }
}
