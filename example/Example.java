/*
 * Builds a matcher from the first argument, or a default expression, and prints the combined
 * expression, then true or false for each sample host. The string expression is ANDed with the
 * basic host matcher, so a host must pass both. With the default expression, alpha passes, beta
 * fails on mem 4, and gamma fails only because it is UNAVAILABLE.
 */
import com.quaronia.neutro.hosts.Host;
import com.quaronia.neutro.hosts.HostResource;
import com.quaronia.neutro.hosts.HostStatus;
import com.quaronia.neutro.master.exceptions.InvalidRequirementsException;
import com.quaronia.neutro.master.requirements.HostBasicResourceRequirementsMatcher;
import com.quaronia.neutro.master.requirements.ResourceRequirementsBuilder;
import com.quaronia.neutro.master.requirements.ResourceRequirementsMatcher;

/**
 * Matches three hosts against the requirements expression given as first argument, as a scheduler
 * would: the expression ANDed with one free task slot on an available host.
 */
public class Example {

	public static void main(String[] args) {
		String expression = (args.length > 0) ? args[0] : "mem >= 8 and os ~ 'linux'";
		// Free slots are task slots minus busy slots, so alpha has 3 free and beta 2.
		Host[] hosts = {
			new Host("alpha", HostStatus.AVAILABLE, 4, 1,
					new HostResource("mem", HostResource.Type.INT, "16"),
					new HostResource("os", HostResource.Type.STRING, "Linux"),
					new HostResource("gpu", HostResource.Type.BOOL, "true"),
					new HostResource("gpu.model", HostResource.Type.STRING, "GTX 980", "GTX 1080")),
			new Host("beta", HostStatus.AVAILABLE, 2, 0,
					new HostResource("mem", HostResource.Type.INT, "4"),
					new HostResource("os", HostResource.Type.STRING, "Windows"),
					new HostResource("gpu", HostResource.Type.BOOL, "false")),
			new Host("gamma", HostStatus.UNAVAILABLE, 8, 0,
					new HostResource("mem", HostResource.Type.INT, "32"),
					new HostResource("os", HostResource.Type.STRING, "Linux"),
					new HostResource("gpu", HostResource.Type.BOOL, "true"),
					new HostResource("gpu.model", HostResource.Type.STRING, "GTX 1080"))
		};
		try {
			ResourceRequirementsMatcher<Host> matcher =
					ResourceRequirementsBuilder.and(new HostBasicResourceRequirementsMatcher(), expression);
			// The string expression comes first in brackets, followed by the basic matcher's
			// expression.
			System.out.println(matcher.getExpression());
			for (Host host : hosts) {
				// The string expression is checked before the basic matcher, and evaluation stops
				// at the first failure.
				System.out.println(host.getName() + ": " + matcher.matches(host));
			}
		} catch (InvalidRequirementsException e) {
			System.err.println(e.getMessage());
			// A nonzero exit code tells the caller the expression was refused.
			System.exit(1);
		}
	}
}
