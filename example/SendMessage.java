import com.lanvebex.enovjcorbabase.ecb0jinfra.MessageSender;

/**
 * Sends args[0] with the bytes of args[1] directly to the launched server and prints the answer.
 */
public class SendMessage {
	public static void main(String[] args) throws Exception {
		System.out.println(new String(MessageSender.sendMessage(null, args[0], args[1].getBytes())));
		System.exit(0);
	}
}
