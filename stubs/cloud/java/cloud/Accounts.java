/*
 * Part of the cloud stand-in (see CloudServer): the accounts it keeps, with salted password
 * hashes, and the tokens it issues. An access token that has expired is refused with errorCode
 * 821, a refresh token that has expired with 2009. Lifetimes are settable.
 */
package cloud;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class Accounts {
	public long accessLifetimeMillis = 60 * 60 * 1000L;
	public long refreshLifetimeMillis = 30 * 24 * 60 * 60 * 1000L;

	private final CloudServer cloud;
	private final List<Account> accounts = new ArrayList<Account>();
	private final Map<String, Token> tokens = new HashMap<String, Token>();
	private final SecureRandom random = new SecureRandom();

	public static class Account {
		public long accountId;
		public String phone;
		public String email;
		public String alias;
		public String avatar;
		public String source = "phone";
		public String deviceId;
		public String passwordHash;
		public String salt;
		public boolean messagePush = true;
		public boolean syncHistory = true;
		public boolean syncData = true;
		public String firmwareVersion;
		public long createdDate = System.currentTimeMillis();
		public long modifiedDate = createdDate;
		/** Per-service state (favourites, history, coupons...), by the service's own key. */
		public final JSONObject data = new JSONObject();
	}

	public static class Token {
		public final String value;
		public final Account account;
		public final boolean refresh;
		public final long expires;

		Token(String value, Account account, boolean refresh, long expires) {
			this.value = value;
			this.account = account;
			this.refresh = refresh;
			this.expires = expires;
		}
	}

	Accounts(CloudServer cloud) {
		this.cloud = cloud;
	}

	public synchronized Account create(String phone, String email, String password) {
		Account a = new Account();
		a.accountId = 10000 + accounts.size() + 1;
		a.phone = phone;
		a.email = email;
		a.alias = phone != null ? phone : email;
		a.deviceId = String.format("%08d", a.accountId * 7919 % 100000000);
		setPassword(a, password);
		accounts.add(a);
		return a;
	}

	public synchronized void setPassword(Account a, String password) {
		byte[] salt = new byte[8];
		random.nextBytes(salt);
		a.salt = hex(salt);
		a.passwordHash = hash(a.salt, password);
	}

	public boolean checkPassword(Account a, String password) {
		return password != null && a.passwordHash != null && a.passwordHash.equals(hash(a.salt, password));
	}

	/** By phone, email or account id. */
	public synchronized Account find(String user) {
		for (Account a : accounts) {
			if (user != null && (user.equals(a.phone) || user.equals(a.email) || user.equals(String.valueOf(a.accountId)))) {
				return a;
			}
		}
		return null;
	}

	public synchronized List<Account> all() {
		return new ArrayList<Account>(accounts);
	}

	public synchronized Token issue(Account a, boolean refresh) {
		byte[] raw = new byte[16];
		random.nextBytes(raw);
		Token t = new Token(hex(raw), a, refresh,
				System.currentTimeMillis() + (refresh ? refreshLifetimeMillis : accessLifetimeMillis));
		tokens.put(t.value, t);
		return t;
	}

	/** The account of the request's Authorization header; 821 when the token is unknown or expired. */
	public Account require(Call call) {
		return requireToken(call.header("Authorization"));
	}

	public synchronized Account requireToken(String value) {
		Token t = value == null ? null : tokens.get(value.trim());
		if (t == null || t.refresh || t.expires < System.currentTimeMillis()) {
			throw new Reply.Failure(401, 821, "access token expired");
		}
		return t.account;
	}

	/** The account of a refresh token; 2009 when it is unknown or expired. */
	public synchronized Account requireRefresh(String value) {
		Token t = value == null ? null : tokens.get(value.trim());
		if (t == null || !t.refresh || t.expires < System.currentTimeMillis()) {
			throw new Reply.Failure(401, 2009, "refresh token expired");
		}
		return t.account;
	}

	static String hash(String salt, String password) {
		try {
			return hex(MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes("UTF-8")));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static String hex(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			sb.append(String.format("%02x", b & 0xff));
		}
		return sb.toString();
	}
}
