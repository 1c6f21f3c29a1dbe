/*
 * Builds one external service and one list entry from the same command-line pairs. Each object is
 * sent through its binder to XML and read back. From the read-back objects it prints the service
 * name, the input pairs and each listed entry's parameter count, then the configured
 * generated-classes package.
 */
package org.belvafen.examples;

import org.belvafen.web.services.AllExternalServiceType;
import org.belvafen.web.services.AllExternalServicesListType;
import org.belvafen.web.services.ExternalServiceType;
import org.belvafen.web.services.INPUTPARAMETER;
import org.belvafen.web.services.In;
import org.belvafen.web.services.InputParametersType;
import org.belvafen.web.services.Parameter;
import org.belvafen.web.xml.AllExternalServiceListBinder;
import org.belvafen.web.xml.ExternalServiceBinder;
import org.belvafen.web.xml.ServiceNameConfiguration;

/**
 * WebServices SERVICE_NAME NAME=VALUE...: binds a service and a list holding it to XML (the
 * binders print the XML), reads both back and prints what came back.
 */
public class WebServices {

	public static void main(String[] args) {
		ExternalServiceBinder binder = new ExternalServiceBinder();
		ExternalServiceType service = binder.createServiceType(args[0]);
		// The loop adds parameters through these containers, so both are set before it.
		service.setINPUTPARAMETERS(new InputParametersType());
		AllExternalServiceType listed = new AllExternalServiceType();
		listed.setId(args[0]);
		listed.setName(args[0]);
		listed.setIn(new In());
		for (int i = 1; i < args.length; i++) {
			// The limit of 2 splits only at the first '=', so a=b=c gives name a and value b=c;
			// each argument after the first must contain '='.
			String[] pair = args[i].split("=", 2);
			INPUTPARAMETER input = new INPUTPARAMETER();
			input.setNAME(pair[0]);
			input.setVALUE(pair[1]);
			service.getINPUTPARAMETERS().getINPUTPARAMETER().add(input);
			Parameter parameter = new Parameter();
			parameter.setName(pair[0]);
			parameter.setType(pair[1]);
			listed.getIn().getParameter().add(parameter);
		}
		AllExternalServicesListType list = new AllExternalServicesListType();
		list.getExternalService().add(listed);

		// Reading back the binder's own output shows whether the name and input pairs survive the
		// XML round trip.
		ExternalServiceType back = binder.getExternalServiceFromXml(binder.bindServiceToXml(service));
		System.out.println("Read back service " + back.getSERVICENAME());
		for (INPUTPARAMETER input : back.getINPUTPARAMETERS().getINPUTPARAMETER()) {
			System.out.println("  " + input.getNAME() + " = " + input.getVALUE());
		}
		AllExternalServiceListBinder listBinder = new AllExternalServiceListBinder();
		// The list makes the same round trip through its own binder.
		AllExternalServicesListType listBack = listBinder.getAllExternalServiceFromXml(listBinder.bindServiceToXml(list));
		for (AllExternalServiceType one : listBack.getExternalService()) {
			System.out.println("Read back listed service " + one.getName() + " with " + one.getIn().getParameter().size()
					+ " input parameter(s)");
		}
		System.out.println("Generated classes package: "
				+ ServiceNameConfiguration.getInstance().getGeneratedClassesPackage());
	}
}
