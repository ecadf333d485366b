package ba.playerwelcome.utils;

public class ChatCenter
{
	// Chat font: GLYPHS[i] are i + 1 px wide, others 5 px.
	private static final String[] GLYPHS = {"!,.:;i|'", "`l", "It[] ", "\"()*<>fk{}", "", "@~"};
	
	public static String getCenteredMessage(String message)
	{
		int messagePx = 0;
		boolean code = false;
		boolean bold = false;
		
		for(char c : Utils.convertColorCodes(message).toCharArray())
		{
			if(code)
			{
				// &l starts bold; a colour code or &r ends it.
				bold = c == 'l' || c == 'L' || (bold && "kKmMnNoO".indexOf(c) >= 0);
			}
			else if(c != '\u00a7')
			{
				int glyphPx = 5;
				
				for(int i = 0; i < GLYPHS.length; i++)
				{
					glyphPx = GLYPHS[i].indexOf(c) >= 0 ? i + 1 : glyphPx;
				}
				messagePx += glyphPx + (bold ? 2 : 1);
			}
			code = !code && c == '\u00a7';
		}
		
		String padding = "";
		
		// Centred on 154 px with 4 px spaces.
		while(padding.length() * 4 < 154 - messagePx / 2)
		{
			padding += " ";
		}
		
		return padding + message;
	}
}
