/*
 * Calls the Report module's microflows by name from Java, each through a static method that fills
 * a parameter map keyed by the microflow's parameter names and runs it in the caller's context.
 * Proxy arguments are passed as their underlying Mendix objects, and a list result is wrapped back
 * into Order proxies.
 */
package report.proxies.microflows;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import order.proxies.Order;

import report.proxies.SearchModel;

public class Microflows
{

	/**
	 * Every method is static, so no instance is needed to call them.
	 */
	@Deprecated(since = "9.12", forRemoval = true)
	public Microflows()
	{
	}

	public static void aCT_Export_PDF(IContext context, Order order)
	{
		Map<String, Object> params = new HashMap<>();
		// A null order becomes a null parameter value instead of causing an exception.
		params.put("Order", order == null ? null : order.getMendixObject());

		Core.microflowCall("Report.ACT_Export_PDF").withParams(params).execute(context);
	}

	public static void aCT_ReportPage_OpenPage(IContext context)
	{
		Map<String, Object> params = new HashMap<>();

		// The map stays empty because this microflow takes no parameters.
		Core.microflowCall("Report.ACT_ReportPage_OpenPage").withParams(params).execute(context);
	}

	public static List<Order> aCT_ReportPage_Search_OrderResult(IContext context, SearchModel searchModel)
	{
		Map<String, Object> params = new HashMap<>();
		params.put("SearchModel", searchModel == null ? null : searchModel.getMendixObject());

		List<IMendixObject> result = (List<IMendixObject>) Core.microflowCall("Report.ACT_ReportPage_Search_OrderResult").withParams(params).execute(context);
		// A null result stays null rather than becoming an empty list.
		return result == null ? null : result.stream().map(result_ -> Order.initialize(context, result_)).collect(Collectors.toList());
	}

	public static void aCT_ReportPage_Search_Refresh(IContext context, SearchModel searchModel)
	{
		Map<String, Object> params = new HashMap<>();
		params.put("SearchModel", searchModel == null ? null : searchModel.getMendixObject());

		Core.microflowCall("Report.ACT_ReportPage_Search_Refresh").withParams(params).execute(context);
	}
}
